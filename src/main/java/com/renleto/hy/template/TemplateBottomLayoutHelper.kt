/*
 * Switches a screen between its normal state and a reference-image preview. bindTemplate stores
 * the template and fills the suggestion text; tapping the warning icon then calls showPreview,
 * which saves the title, loads the suggestion image with Glide and hides the bottom layout. The
 * isPreview flag is the shared state: while it is true, the back icon, the system back and a tap
 * on the preview image all call resetPreview, and otherwise back goes to onBackWhenNotPreview.
 */
package com.renleto.hy.template

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.gone
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible

/**
 * 底图相关
 */
class TemplateBottomLayoutHelper(
    private val activity: FragmentActivity,
    private val tvWarning: TextView,
    private val imgWarning: ImageView,
    private val imgPreview: ImageView,
    private val tvTitleName: TextView,
    private val imgBack: ImageView,
    private val onBackWhenNotPreview: () -> Unit,
    private val bottomLayout: View? = null,

    ) {

    /**
     * Set only by bindTemplate; while it is still null, tapping the warning icon does nothing.
     */
    var currentTemplate: TemplateItemBean? = null
    /**
     * Captured by showPreview and restored by resetPreview.
     */
    private var originalTitle: CharSequence? = null
    private var isPreview = false

    init {

        imgWarning.onClick {
            currentTemplate?.let {
                showPreview(it)
            }
        }

        imgBack.onClick{
            if (isPreview){
                resetPreview()
            }else{
                onBackWhenNotPreview()
            }
        }

        // The callback is always enabled and tied to the activity's lifecycle, so system back is
        // handled here: it closes an open preview first and only otherwise delegates.
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isPreview){
                        resetPreview()
                    }else{
                        onBackWhenNotPreview()
                    }
                }
            }
        )

        imgPreview.setOnClickListener{
            resetPreview()
        }
    }

    private fun resetPreview(){
        imgPreview.visibility = View.GONE
        bottomLayout?.visible()
        // The fixed title is used when no preview has saved a title yet.
        tvTitleName.text = originalTitle ?: "人像写真"
        isPreview = false
    }

    fun bindTemplate(temp: TemplateItemBean) {
        currentTemplate = temp
        tvWarning.text = "${"素材建议："}${temp.abilitySuggestion}"
    }

    fun showPreview(
        temp: TemplateItemBean,
    ) {

        originalTitle = tvTitleName.text
        tvTitleName.text = "参考素材"

        // The Glide request is bound to the activity, so the load follows the activity's
        // lifecycle.
        imgPreview.let { iv ->
            Glide.with(activity)
                .load(temp.abilitySuggestionImage)
                .apply(
                    RequestOptions()
                )
                .into(iv)

            iv.visibility = View.VISIBLE
        }

        bottomLayout?.gone()

        isPreview = true
    }
}
