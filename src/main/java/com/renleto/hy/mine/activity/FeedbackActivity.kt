/*
 * Shows a feedback form that collects a description, a phone number and up to three photos, then
 * sends them through MineViewModel. initView wires the click handlers and starts the version-info
 * and pay-list requests. The observers in observeViewModel copy those results into the qq and kefu
 * fields, which the customer-service popup reads when it opens. The photo slots unlock one after
 * another: filling a slot reveals the next one. Submitting shows a loading dialog. The error
 * LiveData hides that dialog, and the success LiveData shows a toast and closes the screen.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.hide
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.ext.show
import com.renleto.hy.databinding.HyActivityFeedbackBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.ui.pop.PopClientService
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImagePickerHelper
import com.renleto.hy.utils.QQHelper
import com.renleto.hy.utils.dp
import java.io.File

class FeedbackActivity : BaseActivity<HyActivityFeedbackBinding, MineViewModel>() {

    /**
     * Stays empty until the version-info response arrives, so the popup copies whatever value is
     * held at the moment it is clicked.
     */
    var qq = ""

    var onlineTime = ""
    var phoneTime = ""
    var phoneNum = ""

    /**
     * A null slot has not been picked yet, and it is passed to submitFeedback as null.
     */
    var photo1: File? = null
    var photo2: File? = null
    var photo3: File? = null

    override fun initView(savedInstanceState: Bundle?) {
        //设置点击事件
        setClickListeners()

        viewModel.requestVersionInfo()

        viewModel.requestPayList()

        // 添加输入过滤器，禁止输入emoji及特殊符号
        val inputFilter = InputFilter { source, _, _, _, _, _ ->
            source.forEach {
                // Character.getType returns an Int, so it is narrowed to Byte to match the Byte
                // constants. Emoji outside the BMP arrive as surrogate pairs and are caught by
                // SURROGATE.
                when (Character.getType(it).toByte()) {
                    // Returning "" drops the whole inserted chunk, not just the bad character:
                    // pasting "138😀" inserts nothing.
                    Character.OTHER_SYMBOL, Character.SURROGATE -> return@InputFilter ""
                }
            }
            // Null tells the framework to accept the source unchanged.
            null
        }

        // Assigning the array replaces every filter the view already had. Only the phone field
        // gets this filter; the description field is unfiltered.
        mBinding.etPhone.filters = arrayOf(inputFilter)

        // 给描述编辑框设置输入监听
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Display only: the count is in UTF-16 chars and nothing here stops input past
                // 200.
                mBinding.tvCount.text = "$s".length.toString() + "/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 扩大关闭图标的点击区域
        ClickUtils.expandTouchArea(
            mBinding.ivClose,
            40.dp(),
            40.dp(),
            40.dp(),
            40.dp()
        )

        // 给图标添加点击事件
        mBinding.ivClose.onClick {
            // 关闭界面
            finish()
        }
    }


    override fun observeViewModel() {

        /*得到系统参数返回*/
        viewModel.versionInfoLiveData().observe(this) {
            qq = it.qq
        }

        // 得到充值列表返回
        viewModel.payListLiveData().observe(this) {
            // The safe calls turn a missing response or kefu block into empty strings.
            onlineTime = it?.kefu?.onlineTime ?: ""
            phoneNum = it?.kefu?.phoneNum ?: ""
            phoneTime = it?.kefu?.phoneTime ?: ""
        }

        /*反馈失败*/
        viewModel.onBuyErrorLiveData.observe(this) {
            // Only dismisses the loading dialog opened on submit; no message is shown here.
            hideDialog()
        }

        // 意见反馈成功
        viewModel.feedbackSuccessLiveData().observe(this) {
            Toaster.show("提交成功")
            finish()
        }
    }


    /**
     * 设置客服、添加图片及提交按钮的点击事件
     */
    private fun setClickListeners() {
        //客服
        mBinding.tvCs.onClick {
            PopClientService.show(
                this,
                this@FeedbackActivity.onlineTime,
                this@FeedbackActivity.phoneTime,
                {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    intent.data = Uri.parse("tel:${this@FeedbackActivity.phoneNum}")
                    startActivity(intent)
                }, {
                    QQHelper.copyQqNumber(this@FeedbackActivity, this@FeedbackActivity.qq)
                    QQHelper.launchQqHome(this@FeedbackActivity)
                })
        }

        //添加图片1
        mBinding.f01.onClick {
            // When checkPermissions returns false, this listener does nothing further.
            if (this.checkPermissions()) {
                ImagePickerHelper.pickImage(this) {
                    photo1 = File(it)
                    mBinding.ll01.hide()
                    mBinding.iv01.show()
                    mBinding.iv01.loadImage(it)

                    // Reset slot 2 to its placeholder only if it is still empty, so re-picking
                    // photo 1 keeps an existing second preview.
                    if (photo2 == null) {
                        mBinding.ll02.show()
                        mBinding.iv02.hide()
                    }

                    // Reveals the next slot's frame, which makes it clickable.
                    mBinding.f02.show()
                }
            }
        }
        //添加图片2
        mBinding.f02.onClick {
            if (this.checkPermissions()) {
                ImagePickerHelper.pickImage(this) {
                    photo2 = File(it)
                    mBinding.ll02.hide()
                    mBinding.iv02.show()
                    mBinding.iv02.loadImage(it)

                    if (photo3 == null) {
                        mBinding.ll03.show()
                        mBinding.iv03.hide()
                    }

                    mBinding.f03.show()
                }
            }
        }
        //添加图片3
        mBinding.f03.onClick {
            if (this.checkPermissions()) {
                // The third slot is the last one, so no further slot is revealed.
                ImagePickerHelper.pickImage(this) {
                    photo3 = File(it)
                    mBinding.ll03.hide()
                    mBinding.iv03.show()
                    mBinding.iv03.loadImage(it)
                }
            }
        }

        mBinding.tvSubmit.onClick {

            val phone = mBinding.etPhone.text.toString().trim()
            val values = mBinding.etContent.text.toString().trim()
            // Checks run in order: content empty, then phone empty, then phone format. The first
            // failure shows its toast and stops.
            if (values.isEmpty()) {
                Toaster.show("请输入反馈内容")
                return@onClick
            }
            if (phone.isEmpty()) {
                Toaster.show("请先输入手机号")
                return@onClick
            }
            // Requires exactly 11 digits starting with 1: "13800138000" passes, while "2380013800"
            // and a 10-digit number fail.
            if (!Regex("^1\\d{10}$").matches(phone)) {
                Toaster.show("手机号格式不正确")
                return@onClick
            }

            // This dialog is closed by the error observer, or it goes away when finish() runs on
            // success.
            showDialog("")

            //提交反馈意见
            viewModel.submitFeedback(phone, values, photo1, photo2, photo3)
        }
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }
}
