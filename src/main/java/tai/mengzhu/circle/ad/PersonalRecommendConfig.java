/*
 * Stores one on/off flag in a private preferences file. The flag reads as on until setOpen is
 * called.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.content.SharedPreferences;

public class PersonalRecommendConfig {
    /**
     * Null until init runs, so isOpen and setOpen throw if they are called earlier.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("personal_recommend", Context.MODE_PRIVATE);
    }

    public static boolean isOpen() {
        return preferences.getBoolean("open", true);
    }

    public static void setOpen(boolean open) {
        preferences.edit().putBoolean("open", open).apply();
    }
}
