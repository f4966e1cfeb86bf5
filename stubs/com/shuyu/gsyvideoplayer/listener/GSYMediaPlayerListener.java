// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (not the real library, which is not served):
// what a player view hears back from its manager.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onInfo(int what, int extra);

    void onVideoPause();

    void onVideoResume();
}
