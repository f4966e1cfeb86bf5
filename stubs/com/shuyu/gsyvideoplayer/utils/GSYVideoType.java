// Stand-in for GSYVideoPlayer's GSYVideoType (not the real library, which is not served): keeps the
// shared show type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType = 0;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
