/*
 * Clicks each entry label on MainActivity in turn and asserts that the Intent started next names
 * the matching Activity class in tai.mengzhu.circle.activty. The two arrays pair up by index, so
 * they must keep the same length and order.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Activity main = Ui.open(MainActivity.class);
        String[] entries = {"我的文档", "简历模板", "热门课程", "Word教程", "设置"};
        String[] screens = {"Mydoc", "TemplateList", "VideoList", "OssVideos", "Setting"};
        for (int i = 0; i < entries.length; i++) {
            Ui.click(Ui.find(main, entries[i]));
            // Ui.next takes the oldest started Intent still unread, so each click's Intent is read
            // before the next click; the target Activity itself is never built.
            assertEquals("tai.mengzhu.circle.activty." + screens[i] + "Activity", Ui.next().getComponent().getClassName());
        }
    }
}
