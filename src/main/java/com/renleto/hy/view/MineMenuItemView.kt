package com.renleto.hy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.renleto.hy.R

/** One row of the mine page's menu: its title (app:title) and a subtitle at its end. */
class MineMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    private val subTitle = TextView(context).also { addView(it) }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MineMenuItemView)
        title.text = a.getString(R.styleable.MineMenuItemView_title)
        a.recycle()
    }

    fun setSubTitle(text: String) {
        subTitle.text = text
    }
}
