// Stand-in for Gson's shrunk name.
package e.f.c;

import com.google.gson.Gson;

public class f_2 {
    public String r(Object value) {
        return new Gson().toJson(value);
    }
}
