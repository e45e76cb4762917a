/*
 * Base for every screen here. onCreate sets the layout from getLayoutId, attaches a class named
 * after the screen plus "_ViewBinding" when one exists, then calls init, so views can be looked up
 * in init. It also offers top-bar setup, one reused progress dialog, toast tips and a back-press
 * hook. Subclasses can override any step of the ad chain from startAddAction to openEditor.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class BaseActivity extends Activity {
    /**
     * Both refer to this activity. They are set before init so subclasses can use them there.
     */
    protected Activity mActivity;
    protected Context mContext;
    /**
     * Created on the first showLoading and reused afterwards, so repeated calls update one dialog.
     */
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        try {
            // The class is found by naming convention, and its first public constructor gets the
            // activity and the decor view. Any reflective failure other than a missing class stops
            // creation.
            Class.forName(getClass().getName() + "_ViewBinding").getConstructors()[0]
                    .newInstance(this, getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            // screens without a binding class look their views up in init()
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        init();
    }

    protected QMUITopBarLayout setTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.u(title);
        // Sets the title and makes the view returned by h() finish the screen when clicked.
        topBar.h().setOnClickListener(v -> finish());
        return topBar;
    }

    protected void showLoading(String text) {
        if (loading == null) {
            loading = new ProgressDialog(this);
        }
        loading.setMessage(text);
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void showSuccessTip(View view, String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showErrorTip(View view, String text) {
        // Success, error and info tips all show the same short toast, and the view argument is
        // never used.
        showSuccessTip(view, text);
    }

    protected void showInfoTip(View view, String text) {
        showSuccessTip(view, text);
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * Subclasses change back behaviour by overriding this rather than onBackPressed. The base
     * version only finishes the screen.
     */
    protected void doOnBackPressed() {
        finish();
    }

    // There is no ad service here, so the ad calls are a plain stand-in: the ad finishes at once
    // and the banners leave their container as the layout has it.
    protected void startAddAction() {
        showAd();
    }

    protected void showAd() {
        onAdFinished();
    }

    protected void onAdFinished() {
        openEditor();
    }

    protected void openEditor() {
    }

    protected void showBanner(FrameLayout container) {
    }

    protected void showBannerAd(FrameLayout container) {
    }
}
