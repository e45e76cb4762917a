/*
 * Drives SettingActivity, reached from MainActivity's settings entry through Ui.launch. The first
 * test clicks every row, builds the Activity each row starts and looks for an expected text on it.
 * It then uses the feedback screen to check that an empty send only shows a toast, while a filled
 * one starts an Intent whose EXTRA_INTENT carries the typed text. The second test checks the
 * notice button's toasts and icon, and that a set IcpConfig.recordNumber appears on the screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.kwinud.cfj.ouas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.SettingActivity;
import tai.mengzhu.circle.ad.IcpConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void rowsOpenTheirScreensAndFeedbackSends() throws Exception {
        SettingActivity settings = Ui.launch("设置");
        assertEquals(Color.WHITE, ((TextView) Ui.find(settings, "设置")).getCurrentTextColor());
        String[] rows = {"课程收藏", "模板下载", "关于", "意见反馈", "隐私政策", "用户协议"};
        String[] shown = {"课程收藏", "模板下载", "版本 1.0", "意见反馈", "不收集您的个人信息", "合法用途"};
        // Every opened Activity is kept so the feedback screen can still be used after the loop.
        Activity[] opened = new Activity[rows.length];
        for (int i = 0; i < rows.length; i++) {
            Ui.click(Ui.find(settings, rows[i]));
            opened[i] = Ui.open(Ui.next());
            assertNotNull(rows[i], Ui.find(opened[i], shown[i]));
        }
        // Index 3 is the fourth row, so reordering rows or shown breaks this pick.
        Activity feedback = opened[3];
        Ui.click(Ui.find(feedback, "发送"));
        assertEquals("请输入反馈内容", Ui.toast());
        // Null here means the empty send started no Activity at all.
        assertNull(Ui.next());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加模板");
        Ui.click(Ui.find(feedback, "发送"));
        Intent send = Ui.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("希望增加模板", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static int noticeIcon(SettingActivity settings) {
        // Robolectric's drawable shadow reports the resource id the button's drawable was created
        // from, which lets the icon checks below compare against the two mipmap ids.
        return shadowOf(((ImageButton) settings.findViewById(R.id.notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendationToggleAndRecordNumber() throws Exception {
        // This first launch switches recommendation off; the checks after the second launch expect
        // that state to carry over into a fresh SettingActivity.
        Ui.click(Ui.launch("设置").findViewById(R.id.notice));
        assertEquals("个性化推荐已关闭", Ui.toast());
        IcpConfig.recordNumber = "京ICP备12345678号";
        SettingActivity settings = Ui.launch("设置");
        // The value is set back to empty right after the launch, so the check below passes only if
        // the Activity read it during setup; later tests also see the empty value.
        IcpConfig.recordNumber = "";
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(settings));
        assertNotNull(Ui.find(settings, "京ICP备12345678号"));
        Ui.click(settings.findViewById(R.id.notice));
        assertEquals("个性化推荐已开启", Ui.toast());
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(settings));
    }
}
