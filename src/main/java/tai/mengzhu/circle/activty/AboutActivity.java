/*
 * Shows an about page with the app name and, on a new line, the installed version name, under a
 * top bar titled 关于.
 */
package tai.mengzhu.circle.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.ad.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    @Override
    protected void init() {
        setTopBar("关于");
        try {
            ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\n版本 "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package, and a failure is turned into an unchecked
            // exception, so init stops instead of showing a partial text.
            throw new IllegalStateException(e);
        }
    }
}
