/*
 * Plays a single video as soon as the screen is created. The "title" extra is shown in the top bar
 * and on the player controller. It reuses the album layout, so the collect button there is hidden.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.kwinud.cfj.ouas.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import tai.mengzhu.circle.ad.BaseActivity;

public class SimplePlayer extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ossvideo_ui;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        setTopBar(title);
        findViewById(R.id.collectBtn).setVisibility(View.GONE);
        NiceVideoPlayer player = findViewById(R.id.video_player);
        player.l(getIntent().getStringExtra("url"), null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        player.setController(controller);
        player.start();
    }

    /**
     * Both extras are read in init, so callers must supply them here before the activity starts. A
     * null url reaches the player unchanged.
     */
    public static void play(Context context, String title, String url) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("title", title).putExtra("url", url));
    }
}
