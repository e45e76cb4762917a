// Stand-in for the permission request: gives the reason, then checks the grant again.
package e.i.a.i.b;

import android.app.Activity;
import android.app.AlertDialog;

import e.g.a.h0;

public final class a {
    public interface a_2 {
        void a();

        void b();
    }

    public static void a(Activity activity, String reason, a_2 callback, String... permissions) {
        new AlertDialog.Builder(activity)
                .setMessage(reason)
                .setNegativeButton("取消", (dialog, which) -> callback.a())
                .setPositiveButton("授权", (dialog, which) -> {
                    for (String permission : permissions) {
                        if (!h0.f(activity, permission)) {
                            callback.a();
                            return;
                        }
                    }
                    callback.b();
                })
                .show();
    }
}
