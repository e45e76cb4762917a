// Stand-in for the video player: keeps the address and its state, decodes nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private boolean playing;
    boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The type is ignored here; NiceVideoPlayer stores it to choose between IjkPlayer and the
     * native MediaPlayer.
     */
    public void setPlayerType(int type) {
    }

    public void l(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        addView(controller);
        controller.player = this;
    }

    public void start() {
        playing = true;
        NiceVideoPlayerManager.a().current = this;
    }

    public void G() {
        playing = false;
        fullScreen = false;
    }

    public boolean e() {
        return fullScreen;
    }

    public void a() {
        fullScreen = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }
}
