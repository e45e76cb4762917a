/*
 * Builds the settings screen: a white-titled top bar with a back button, and a
 * personalised-recommendation toggle shown only for one build channel. It also shows a banner ad
 * inside fl and IcpConfig.recordNumber when it is set. onClick switches on the clicked view's id
 * to open other activities, including PrivacyActivity with 0 or 1. It can also flip
 * PersonalRecommendConfig together with its icon.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.ad.IcpConfig;
import tai.mengzhu.circle.ad.PersonalRecommendConfig;

@SuppressLint("NonConstantResourceId")
public class SettingActivity extends BaseActivity {

    @BindView
    QMUITopBarLayout topBar;

    @BindView
    ImageButton notice;
    @BindView
    FrameLayout fl;
    @BindView
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_ui;
    }

    @Override
    protected void init() {
        topBar.u("设置").setTextColor(Color.WHITE);
        topBar.i(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        // On other channels the toggle is hidden. On the matching channel its icon is set from the
        // stored state, so it is correct before the first tap.
        if (!"vivo".equals(getString(R.string.channel))) {
            notice.setVisibility(View.GONE);
        } else {
            notice.setImageResource(PersonalRecommendConfig.isOpen() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        }

        showBannerAd(fl);

        String recordNumber = IcpConfig.recordNumber;
        // A null or empty value keeps whatever text the layout already gives tvRecordNumber.
        if (!TextUtils.isEmpty(recordNumber)) {
            tvRecordNumber.setText(recordNumber);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoCollect:
                VideoListActivity.start(this);
                break;
            case R.id.mobanDown:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.privacy:
                PrivacyActivity.start(this, 0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(this, 1);
                break;
            // Reads the stored state, writes its opposite and updates the icon and toast to match.
            // For example, when open, the icon becomes the closed one and false is stored.
            case R.id.notice:
                String message;
                if (PersonalRecommendConfig.isOpen()) {
                    notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalRecommendConfig.setOpen(false);
                    message = "个性化推荐已关闭";
                } else {
                    notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalRecommendConfig.setOpen(true);
                    message = "个性化推荐已开启";
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
