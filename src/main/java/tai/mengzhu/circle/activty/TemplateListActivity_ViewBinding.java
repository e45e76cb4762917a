/*
 * Binds the four view fields of TemplateListActivity by looking up each id in the given root view
 * and casting the result to the field's type. Utils.findRequiredViewAsType fails when an id is
 * missing, so the inflated layout must contain all four views with matching types.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class TemplateListActivity_ViewBinding implements Unbinder {
  public TemplateListActivity_ViewBinding(TemplateListActivity target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The quoted field names are only labels in lookup errors and must name the target fields.
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout,
        "field 'mPullLayout'", QMUIPullLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
