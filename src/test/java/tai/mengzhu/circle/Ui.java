/*
 * Shared Robolectric helpers: open Activities from an Intent or a class, read the next started
 * Intent, find views by their text and click them. Most helpers idle the main looper first, so
 * posted work such as click handlers, list binding or results that p delivers through a
 * main-thread Handler has run before the test looks. launch chains them: it opens MainActivity,
 * clicks an entry, then builds whatever Activity that click started.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.MainActivity;

final class Ui {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 20 ms sleep, about ten seconds in all, idling between polls
        // so posts from background threads get run; the assertion fails if done is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> cls) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static <T extends Activity> T launch(String entry) throws ClassNotFoundException {
        Activity main = open(MainActivity.class);
        click(find(main, entry));
        return open(next());
    }

    static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View find(View root, String text) {
        idle();
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case, so a longer label
        // containing it also matches; only the first match is returned, or null when there is
        // none.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View inDialog(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static View row(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs to the ancestor whose parent is a RecyclerView, the list row itself; a view
        // outside any RecyclerView, or no match at all, ends in an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
