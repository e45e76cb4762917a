/*
 * Home screen whose entries share one click handler, open, which picks the destination from the
 * clicked view's position among its siblings.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.ad.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
    }

    public void open(View entry) {
        // The choice follows layout order. For example, the third child (index 2) opens
        // VideoListActivity, and any index from 4 up goes to SettingActivity. Reordering or
        // inserting views in the layout therefore changes where each entry leads.
        switch (((ViewGroup) entry.getParent()).indexOfChild(entry)) {
            case 0:
                startActivity(new Intent(this, MydocActivity.class));
                break;
            case 1:
                TemplateListActivity.start(this, "1", "简历模板");
                break;
            case 2:
                startActivity(new Intent(this, VideoListActivity.class));
                break;
            case 3:
                OssVideosActivity.start(this, "word", "Word教程");
                break;
            default:
                startActivity(new Intent(this, SettingActivity.class));
        }
    }
}
