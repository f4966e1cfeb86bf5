// Stand-in for GSYVideoPlayer's GSYVideoViewBridge (not the real library, which is not served): what
// a player view asks of its manager.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {
    void prepare(String url, boolean looping);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    boolean isPlaying();

    void releaseMediaPlayer();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener listener);
}
