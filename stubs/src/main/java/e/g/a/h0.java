// Stand-in for the permission library's grant check.
package e.g.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class h0 {
    public static boolean f(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
