/*
 * Fills MydocActivity's list and topBar fields from the views with ids list and topbar in the
 * given root. Utils throws if either id is missing or the view has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MydocActivity_ViewBinding implements Unbinder {
    public MydocActivity_ViewBinding(MydocActivity target, View view) {
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
