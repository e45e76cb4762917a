/*
 * Shows one of several policy pages, using the int "type" extra as the index into matching title
 * and text string arrays.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.ad.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    @Override
    protected void init() {
        int type = getIntent().getIntExtra("type", 0);
        setTopBar(getResources().getStringArray(R.array.privacy_titles)[type]);
        ((TextView) findViewById(R.id.text)).setText(getResources().getStringArray(R.array.privacy_texts)[type]);
    }

    /**
     * The type must be a valid index into both privacy_titles and privacy_texts. If the extra is
     * missing, init falls back to index 0.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }
}
