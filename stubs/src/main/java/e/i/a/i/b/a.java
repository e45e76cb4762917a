// Stand-in for the permission request helper: a dialog gives the reason; on confirm the grant is
// checked again and the callback told b() when all are granted, a() otherwise.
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
