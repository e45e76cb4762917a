/*
 * Binds the top bar, grid and banner container of VideoListActivity from the given root view by id
 * and type. The top bar field reads the topbar id, the same id the template list screen binds for
 * its own top bar.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar,
        "field 'topBarLayout'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
