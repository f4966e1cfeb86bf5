/*
 * Shows the first page of the audio-creation sheet, with a close button and a record button. Both
 * buttons act through the parent fragment cast to CreateAudioBottomDialog, so if this fragment is
 * hosted anywhere else the cast gives null and the tap does nothing. Tapping record moves to the
 * creating page only after the login check passes.
 */
package com.renleto.hy.templatenew.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.renleto.common.ext.onSingleClick
import com.renleto.hy.databinding.DialogCreateAudioBeforeBinding
import com.renleto.hy.login.verifyLogin

class CreateAudioBeforeFragment : Fragment() {

    private val mBinding: DialogCreateAudioBeforeBinding by FragmentBindingDelegate(
        this,
        DialogCreateAudioBeforeBinding::inflate
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.imgClose.onSingleClick { onCloseClick(it) }
        mBinding.imgRecord.onSingleClick { onRecordClick(it) }
    }

   private fun onCloseClick(view: View) {
        (parentFragment as? CreateAudioBottomDialog)?.dismissAllowingStateLoss()
    }

    private fun onRecordClick(view: View) {
        // 点击录制按钮时再校验登录
        val activity = activity as? AppCompatActivity ?: return
        // The page switch happens only inside the callback, so a failed login leaves this page
        // showing.
        activity.verifyLogin { isLogged ->
            if (!isLogged) return@verifyLogin

            (parentFragment as? CreateAudioBottomDialog)?.showCreatingPage()
        }
    }
}
