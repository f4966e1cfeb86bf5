// Stand-in for GSYVideoPlayer's GSYVideoManager (not the real library, which is not served, and
// whose players load native code). No media is decoded: the manager keeps the url, the playing
// flag, the position and the mute flag, and reports a prepare back to its listener on the main
// thread, as the real one does once the media is ready.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private Context context;
    private String url;
    private boolean playing;
    private boolean needMute;
    private long position;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** A manager of its own for one player, as the real tmpInstance gives. */
    public static GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        manager.listener = listener;
        return manager;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public String getPlayUrl() {
        return url;
    }

    @Override
    public void prepare(String url, boolean looping) {
        this.url = url;
        this.position = 0;
        this.playing = false;
        handler.post(() -> {
            if (url != null && url.equals(this.url) && listener != null) {
                playing = true;
                listener.onPrepared();
                // 3 is the media player's MEDIA_INFO_VIDEO_RENDERING_START: the first frame is shown.
                if (listener != null) listener.onInfo(3, 0);
            }
        });
    }

    @Override
    public void start() {
        playing = url != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void seekTo(long time) {
        position = Math.max(0, time);
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void releaseMediaPlayer() {
        handler.removeCallbacksAndMessages(null);
        url = null;
        playing = false;
        position = 0;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener listener) {
        this.lastListener = listener;
    }
}
