// Stand-in for the player manager.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    NiceVideoPlayer current;

    public static NiceVideoPlayerManager a() {
        return INSTANCE;
    }

    public void b() {
        if (current != null) {
            current.G();
            current = null;
        }
    }
}
