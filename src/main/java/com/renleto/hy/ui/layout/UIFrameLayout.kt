package com.renleto.hy.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's frame container used across its screens. */
class UIFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
