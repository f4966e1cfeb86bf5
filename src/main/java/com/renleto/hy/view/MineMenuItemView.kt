package com.renleto.hy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One row of the mine page's menu. */
class MineMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
