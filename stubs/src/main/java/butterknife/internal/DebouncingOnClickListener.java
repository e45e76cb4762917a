// Stand-in for ButterKnife's click listener: drops a second click before the first is handled.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(() -> enabled = true);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
