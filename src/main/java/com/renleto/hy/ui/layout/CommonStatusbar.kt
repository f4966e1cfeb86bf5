/*
 * A blank view used as a spacer whose measured height always equals the status bar height reported
 * by BarUtils, whatever its layout parameters say.
 */
package com.renleto.hy.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.BarUtils

class CommonStatusbar : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, BarUtils.getStatusBarHeight())
    }
}
