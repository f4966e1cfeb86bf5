// Stand-in for GSYVideoPlayer's GSYRenderView (not the real library, which is not served): the
// render surface holder, here a plain view.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.View;

public class GSYRenderView extends View {
    public GSYRenderView(Context context) {
        super(context);
    }
}
