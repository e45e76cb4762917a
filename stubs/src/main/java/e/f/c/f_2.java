// Stand-in for Gson under its shrunk name: r() hands on to Gson's toJson.
package e.f.c;

import com.google.gson.Gson;

public class f_2 {
    public String r(Object value) {
        return new Gson().toJson(value);
    }
}
