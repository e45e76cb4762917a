/*
 * Wraps one named private preferences file for boolean flags. Writes use apply, so later reads see
 * them at once while the disk write happens in the background.
 */
package tai.mengzhu.circle.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class PermissionHelper {
    private final SharedPreferences preferences;

    public PermissionHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
