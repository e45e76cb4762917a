// Stand-in for the player manager: the one manager, holding the player that played last.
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
