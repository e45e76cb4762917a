/*
 * Prints the label of each entry on MainActivity after StandInServer.start(), along with the
 * api.base system property, which p.m uses as the base for request URLs when set. Nothing is
 * asserted, so this fails only if something throws.
 */
package tai.mengzhu.circle;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import tai.mengzhu.circle.activty.MainActivity;

/** The start: the stand-in server, then MainActivity under Robolectric, printing its entries. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        MainActivity main = Ui.open(MainActivity.class);
        // Expects the first child of android.R.id.content to be a ViewGroup whose direct children
        // are all TextViews; otherwise a cast here or in the loop throws ClassCastException.
        ViewGroup entries = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("MainActivity (stand-in server at " + System.getProperty("api.base") + "):");
        for (int i = 0; i < entries.getChildCount(); i++) {
            System.out.println("  " + ((TextView) entries.getChildAt(i)).getText());
        }
    }
}
