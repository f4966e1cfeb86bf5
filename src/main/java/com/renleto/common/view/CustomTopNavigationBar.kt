package com.renleto.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renleto.common.R

/** The screens' top bar: a back button, a title and an optional text action on the right. */
class CustomTopNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val ibBack: ImageView
    val moreText: TextView
    private val tvTitle: TextView

    init {
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.custom_top_navigation, this)
        ibBack = findViewById(R.id.ibBack)
        tvTitle = findViewById(R.id.tvTitle)
        moreText = findViewById(R.id.ibMoreText)
        ibBack.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /** Shows the right-hand action with this text on the background resource backgroundRes. */
    fun setMoreText(text: String, backgroundRes: Int) {
        moreText.text = text
        moreText.setBackgroundResource(backgroundRes)
        moreText.visibility = View.VISIBLE
    }

    fun setMoreButton(text: String, backgroundRes: Int) = setMoreText(text, backgroundRes)
}
