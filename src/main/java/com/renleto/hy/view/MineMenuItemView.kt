package com.renleto.hy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** One row of the mine page's menu, with a subtitle at its end. */
class MineMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val subTitle = TextView(context).also { addView(it) }

    fun setSubTitle(text: String) {
        subTitle.text = text
    }
}
