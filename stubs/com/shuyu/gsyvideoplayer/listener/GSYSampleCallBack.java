// Stand-in for GSYVideoPlayer's GSYSampleCallBack (not the real library, which is not served):
// the empty playback callback the app's players subclass.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
