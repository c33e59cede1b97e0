// Replaces: GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer) under its obfuscated name.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * GSYVideoManager's static calls: Oo = backFromWindowFull, 〇O88〇〇〇 = onPause, o〇0o = onResume,
 * oo = releaseAllVideos.
 */
public class o8u30070u3007_2 extends GSYVideoManager {

    public static boolean Oo(Context context) {
        return backFromWindowFull(context);
    }

    public static void 〇O88〇〇〇() {
        onPause();
    }

    public static void o〇0o() {
        onResume();
    }

    public static void oo() {
        releaseAllVideos();
    }
}
