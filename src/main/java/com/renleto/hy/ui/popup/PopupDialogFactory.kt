/*
 * create wraps a PopupConfig and its callbacks in a MarketingPopupDialog. That dialog builds its
 * own view tree in code: a close mark, an optional title, a Glide-loaded image and a button. The
 * private confirmed flag links the button to onDismiss, so each closing runs exactly one of
 * onConfirm or the dismiss callback.
 */
package com.renleto.hy.ui.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.bean.PopupConfig

/** Makes the dialog of a marketing popup. */
object PopupDialogFactory {
    /**
     * The popup of [config], to be shown under [tag]. Its button calls [onConfirm] (or only closes
     * when there is none); closing it otherwise calls [onDismiss]; [onShow] runs when it shows.
     */
    fun create(
        config: PopupConfig,
        tag: String,
        onConfirm: (() -> Unit)? = null,
        onDismiss: () -> Unit = {},
        onShow: () -> Unit = {},
    ): DialogFragment = MarketingPopupDialog(config, tag, onConfirm, onDismiss, onShow)
}

/** A picture (a video's first frame) with a title, a button and a close mark. */
class MarketingPopupDialog(
    val config: PopupConfig,
    val popupTag: String,
    private val onConfirm: (() -> Unit)?,
    private val onDismiss: () -> Unit,
    private val onShow: () -> Unit,
) : BaseDialogFragment() {
    /**
     * Used when the fragment is recreated: the recreated popup has an empty config and callbacks
     * that do nothing.
     */
    constructor() : this(PopupConfig(), "", null, {}, {})

    /**
     * Set only by the button; it decides whether onDismiss calls the dismiss callback.
     */
    private var confirmed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            val pad = (16 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            text = "×"
            textSize = 22f
            setTextColor(Color.DKGRAY)
            // The close mark dismisses without setting confirmed, so the dismiss callback runs.
            setOnClickListener { dismissAllowingStateLoss() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        // A null or blank title adds no view at all.
        config.title?.takeIf { it.isNotBlank() }?.let { title ->
            root.addView(TextView(context).apply { text = title; textSize = 17f; setTextColor(Color.BLACK) })
        }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; setBackgroundColor(Color.LTGRAY) }
        // The image is 280 dp tall, shown light grey until Glide fills it.
        root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (280 * density).toInt()))
        // A null or blank media_url leaves the grey placeholder; the Glide request is tied to this
        // fragment's lifecycle.
        config.media_url?.takeIf { it.isNotBlank() }?.let { Glide.with(this).load(it).into(image) }
        root.addView(TextView(context).apply {
            // A missing or blank button text falls back to the default label.
            text = config.button_text?.takeIf { it.isNotBlank() } ?: "立即查看"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#326FE8"))
            setOnClickListener {
                // Set before the dismiss, so onDismiss sees it and skips the dismiss callback.
                confirmed = true
                onConfirm?.invoke()
                dismissAllowingStateLoss()
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (44 * density).toInt()).apply { topMargin = (12 * density).toInt() })
        return Dialog(context).apply {
            setContentView(root)
            // The window is 300 dp wide, for example 825 px at density 2.75.
            window?.setLayout((300 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // onShow runs each time the system shows the dialog window.
            setOnShowListener { onShow() }
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Any close other than the button, such as back, an outside tap or the close mark, calls
        // the dismiss callback.
        if (!confirmed) onDismiss()
    }
}
