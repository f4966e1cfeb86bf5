/*
 * A bottom sheet offering online support or a phone call, showing the two time strings it is
 * given. show() needs an AppCompatActivity context and adds the sheet under the class's simple
 * name as its tag. Once the view exists, the sheet is set expanded, not collapsible and not
 * draggable. Each button dismisses the sheet before running its callback: online support runs
 * onGoGetInTouch if one was given, and call runs callback with an empty string.
 */
package com.renleto.hy.ui.pop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renleto.common.dialog.BaseBottomDialogFragment
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.HyPopClientServiceBinding
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp2px

class PopClientService(
    val onlineTime: String,
    val callTime: String,
    val callback: (String) -> Unit,
    val onGoGetInTouch: (() -> Unit)? = null
) : BaseBottomDialogFragment(R.layout.hy_pop_client_service) {
    /**
     * Binds to the layout passed to the base constructor, which the base's onCreateView inflates.
     */
    val mBinding: HyPopClientServiceBinding by FragmentBindingDelegate(this, HyPopClientServiceBinding::bind)

    /**
     * Used on recreation: both times are blank, callback does nothing and there is no
     * online-support callback.
     */
    constructor() : this("", "", {})

    companion object {
        fun show(context: Context, onlineTime: String, callTime: String, callback: (String) -> Unit, onGoGetInTouch: (() -> Unit)? = null): PopClientService? {
            // Any other context returns null and nothing is shown.
            val activity = context as? AppCompatActivity ?: return null
            val popup = PopClientService(onlineTime, callTime, callback, onGoGetInTouch)
            popup.show(activity.supportFragmentManager, PopClientService::class.java.simpleName)
            return popup
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the base returns no view, which mBinding needs in order
        // to bind.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Held expanded, with collapse skipped and dragging off, so the sheet cannot be swiped
        // down and only the buttons close it.
        setSheetState(BottomSheetBehavior.STATE_EXPANDED)
        setSkipCollapsed(true)
        setDraggable(false)
        ClickUtils.expandClickArea(mBinding.ivClose, dp2px(40), dp2px(40), dp2px(40), dp2px(40))
        mBinding.ivClose.onClick { dismissAllowingStateLoss() }
        mBinding.tvOnlineCs.onClick {
            dismissAllowingStateLoss()
            onGoGetInTouch?.invoke()
        }
        mBinding.tvCall.onClick {
            dismissAllowingStateLoss()
            // The call option always passes an empty string, so the caller cannot tell calls apart
            // by this argument.
            callback.invoke("")
        }
        mBinding.tvOnlineTime.setText(onlineTime)
        mBinding.tvCallTime.setText(callTime)
    }
}
