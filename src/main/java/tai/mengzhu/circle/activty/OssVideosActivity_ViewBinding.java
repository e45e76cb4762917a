/*
 * Fills OssVideosActivity's @BindView fields from the inflated root and sends clicks on the
 * collect button to the activity's onClick. Utils throws when an id is missing or the view has the
 * wrong type. The layout therefore must contain list, topbar, video_player and collectBtn.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class OssVideosActivity_ViewBinding implements Unbinder {
    public OssVideosActivity_ViewBinding(final OssVideosActivity target, View view) {
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player,
                        "field 'videoPlayer'", NiceVideoPlayer.class);
        // One lookup serves as both the collectBtn field and the click source. The
        // DebouncingOnClickListener ignores a click that follows another too closely.
        View view2 = Utils.findRequiredView(view, R.id.collectBtn, "field 'collectBtn' and method 'onClick'");
        target.collectBtn = Utils.castView(view2, R.id.collectBtn, "field 'collectBtn'", ImageButton.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
