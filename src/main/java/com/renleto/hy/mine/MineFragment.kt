/*
 * Drives the profile screen. clickListener connects each header view and menu row to an activity,
 * a dialog or the login prompt. observeViewModel fills the header, the VIP block and several
 * fields from LiveData published by MineViewModel and by the activity-scoped IndexViewModel.
 * Fields such as qq, onlineTime, telephoneCustomerService and versionInfo are written by observers
 * and read later by click handlers, so a tap that comes before the matching response sees their
 * empty or null defaults. startOperate requests messages, the pay list and the version, and
 * onResume asks again for VIP state, messages and, when logged in, sign status.
 */
package com.renleto.hy.mine

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.renleto.common.Constants
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.ext.hide
import com.renleto.common.ext.isLogin
import com.renleto.common.ext.onSingleClick
import com.renleto.common.ext.show
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.IndexViewModel
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFragmentMineBinding
import com.renleto.hy.mine.activity.AccountManagerActivity
import com.renleto.hy.mine.activity.FeedbackActivity
import com.renleto.hy.mine.activity.MineWorkActivity
import com.renleto.hy.mine.activity.MsgNotificationActivity
import com.renleto.hy.mine.activity.RightsExchangeActivity
import com.renleto.hy.mine.activity.SubscriptionRefundDetailsActivity
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.ui.dialog.PayErrorDialog
import com.renleto.hy.ui.dialog.UpdateVersionDialog
import com.renleto.hy.ui.pop.PopClientService
import com.renleto.hy.utils.QQHelper
import com.renleto.hy.view.HyLoginPop
import com.renleto.hy.webview.ClientWebActivity
import com.renleto.umeng.UmengClient

class MineFragment : BaseFragment<HyFragmentMineBinding, MineViewModel>() {
    /**
     * Latest version response. It stays null until versionUpdateData emits, and while it is null
     * the version row only shows the up-to-date toast.
     */
    private var versionInfo: VersionUpdateBean? = null
    var isNewVersion = false
    /**
     * Support contact values copied from the kefu block of the pay list response. Each falls back
     * to an empty string when the block or its field is absent.
     */
    var qq = ""
    var onlineCustomerService = ""
    var onlineTime = ""
    var telephoneCustomerService = ""
    var telephoneTime = ""
    /**
     * Filled by the retention observer and cleared by userChangedEvent. Sign status requests do
     * not read this field; they read the phone from UserManager into a local value.
     */
    var phone =""
    var officialAccount =""

    override fun getViewModel(): Class<MineViewModel> = MineViewModel::class.java


    override fun clickListener() {
        // Shared by the header and avatar taps. It opens the login pop only for a logged-out user,
        // so the same tap does nothing once logged in.
        fun showLoginPop() {
            if (!isLogin()){
                HyLoginPop.show(requireActivity())
            }
        }

        mBinding.vipImage.onSingleClick {
            PayActivity.start2(requireActivity(), PaymentEvent.HOME_VIP, "home_vip")
        }
        mBinding.userInfoLayout.onSingleClick {
            showLoginPop()
        }
        mBinding.avatarImage.onSingleClick {
            showLoginPop()
        }
        mBinding.settingImage.onSingleClick {
            //账号管理
            startActivity(Intent(requireActivity(), AccountManagerActivity::class.java))
        }
        mBinding.menuWdzp.onSingleClick {
            //我的作品
            startActivity(Intent(requireActivity(), MineWorkActivity::class.java))
        }

        // The update dialog appears only when versionInfo is present, both the installed and
        // server version names are non-empty, and compareVersion(server, local) returns a positive
        // value. Every other path shows the same up-to-date toast. The dialog receives remark,
        // downloadUrl, the server version prefixed with "v", and true as the last argument only
        // when model is 1.
        mBinding.menuBbxx.onSingleClick {
            if (versionInfo != null) {
                val localVersion = UtilsApp.versionName ?: ""
                val serviceVersion = versionInfo?.version ?: ""
                if (localVersion.isNotEmpty() && serviceVersion.isNotEmpty()) {
                    if (UtilsApp.compareVersion(
                            serviceVersion, localVersion
                        ) > 0
                    ) UpdateVersionDialog.show(
                        requireContext(),
                        versionInfo?.remark ?: "",
                        versionInfo?.downloadUrl ?: "",
                        "v${versionInfo?.version ?: ""}",
                        versionInfo?.model == 1
                    )
                    else Toaster.show("已是最新版本")
                } else Toaster.show("已是最新版本")

            } else Toaster.show("已是最新版本")

        }
        mBinding.menuDygl.onSingleClick {
            startActivity(Intent(requireActivity(), SubscriptionRefundDetailsActivity::class.java))
        }
        mBinding.menuHbsjh.onSingleClick {
            Toaster.show("还没做 不一定做")
        }
        //客服
        mBinding.menuLxkf.onSingleClick {

            // The first lambda opens the dialer with ACTION_DIAL and a tel: URI built from
            // telephoneCustomerService, which fills in the number without placing the call. The
            // second copies qq and then launches QQ.
            PopClientService.show(
                requireActivity(),
                onlineTime,
                telephoneTime,
                {
                    val intent = Intent()
                    intent.action = "android.intent.action.DIAL"
                    intent.data = Uri.parse("tel:$telephoneCustomerService")
                    startActivity(intent)
                },
                {
                    QQHelper.copyQqNumber(requireActivity(), qq)
                    QQHelper.launchQqHome(requireActivity())

                })
        }
        mBinding.menuYjfk.onSingleClick {
            //意见反馈
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        mBinding.menuYhxy.onSingleClick {
            //用户协议
            ClientWebActivity.start(requireContext(), Constants.userAgreementUrl, "用户协议")
        }
        mBinding.menuYszc.onSingleClick {
            //隐私政策
            ClientWebActivity.start(requireContext(), Constants.privacyPolicyUrl, "隐私政策")
        }
        // Does nothing for a user UserManager already marks as VIP; the retention observer also
        // hides this view for VIP users.
        mBinding.openVipText.onSingleClick {
            if (!UserManager.isVip())
                PayActivity.start2(requireActivity(), PaymentEvent.USER_CENTER, "mine")
        }
        mBinding.noticeImage.onSingleClick {
            startActivity(Intent(requireActivity(), MsgNotificationActivity::class.java))
        }
        // Rights exchange requires login; otherwise the tap opens the login pop.
        mBinding.menuQydh.onSingleClick {
            if (isLogin()) {
                startActivity(Intent(requireActivity(), RightsExchangeActivity::class.java))
            } else {
                HyLoginPop.show(requireActivity())
            }
        }
    }


    override fun observeViewModel() {
        viewModel.payListData().observe(this) {
            onlineCustomerService = it?.kefu?.onlineUrl ?: ""
            onlineTime = it.kefu?.onlineTime ?: ""
            qq = it.kefu?.qq ?: ""
            telephoneCustomerService = it.kefu?.phoneNum ?: ""
            telephoneTime = it.kefu?.phoneTime ?: ""
        }
        viewModel.messagesData().observe(this) {
            it.isRemind()
        }
        // Each response overwrites UserManager's VIP flag. menuQydh is shown only on a VIP
        // response, and this observer does not hide it otherwise.
        viewModel.h5VipStateData().observe(this) {
            //同步用户vip的情况
            UserManager.setVip(it.isvip)
            if (it.isvip) {
                mBinding.menuQydh.show()
            }

        }
        //用户信息改变监听
        ViewModelProvider(requireActivity()).get(IndexViewModel::class.java).retentionLiveData.observe(this) {
            if (null != it) {
                mBinding.usernameText.text = it.data.nickname
                mBinding.userIdText.text = "ID " + it.data.user_id
                Glide.with(requireActivity()).load(it.data.avatar).centerCrop()
                    .placeholder(R.mipmap.hy_icon_avatar).error(R.mipmap.hy_icon_avatar)
                    .into(mBinding.avatarImage)
                UserManager.setCardSign(it.data.is_card_sign())
                phone = it.data?.phone ?: ""
                officialAccount = it.data?.weixin_gongzhonghao ?: ""
                // Sets the settings icon from the current login state, then repeats the same check
                // 600 ms later on the main thread, so a login change that lands shortly after this
                // emission still updates the icon.
                if (isLogin()) {
                    mBinding.settingImage.show()
                } else {
                    mBinding.settingImage.hide()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    //异步刷新
                    if (isLogin()) {
                        mBinding.settingImage.show()
                    } else {
                        mBinding.settingImage.hide()
                    }
                },600)

                // The VIP and non-VIP branches toggle the same set of views in opposite
                // directions, so each emission fully resets the header, open-VIP text, menuDygl
                // and coin icon.
                if (it.data.is_vip()) {
                    mBinding.textFirst.text = "尊贵的VIP"
                    mBinding.textSecond.text = "您的到期时间为：" + it.data.vip_date
                    mBinding.avatarVipImage.show()
                    mBinding.openVipText.hide()
                    mBinding.menuDygl.show()
                    mBinding.coinImage.setImageResource(R.mipmap.hy_mine_fg_vipcoin_icon)
                } else {
                    mBinding.textFirst.text = "成为VIP"
                    mBinding.textSecond.text = "解锁全部玩法"
                    mBinding.avatarVipImage.hide()
                    mBinding.openVipText.show()
                    mBinding.menuDygl.hide()
                    mBinding.coinImage.setImageResource(R.mipmap.hy_fg_mine_coin)
                }
            }
            // Runs even when the emission is null; the phone comes from UserManager, not from the
            // field set above.
            val phone = UserManager.getUserInfo()?.phone ?: ""
            if (isLogin()) viewModel.requestSignStatus(phone)

        }

        // Status 1 calls postRetentionConf. Status 2 shows the pay error dialog. Any other status
        // is ignored.
        viewModel.signStatusData().observe(this) {
            when (it.status) {
                1 -> {
                    //支付成功 调留存接口
                    viewModel.postRetentionConf()
                }
                2 -> {
                    // Sign status is requested both from onResume and from the retention observer.
                    // The tag lookup skips creating a second dialog while one tagged
                    // payErrorDialog is already attached to the activity.
                    if (requireActivity().supportFragmentManager.findFragmentByTag("payErrorDialog") != null) return@observe
                    val dialog = PayErrorDialog()
                    dialog.setTitle("支付失败")
                    dialog.setText("重新支付")
                    // Restarts payment with PAY_FAIL_RE, then dismisses the dialog so the tag
                    // lookup no longer finds it.
                    dialog.setOnButtonClickListener { _ ->
                        PayActivity.start2(requireActivity(), PaymentEvent.PAY_FAIL_RE, "mine")
                        dialog.dismiss()
                    }
                    dialog.show(requireActivity().supportFragmentManager, "payErrorDialog")
                }
            }
        }
        // Shows the server's currVersion with a "v" prefix, for example "1.3.0" becomes "v1.3.0",
        // and keeps the whole response for the version row tap.
        viewModel.versionUpdateData().observe(this) {
            mBinding.menuBbxx.setSubTitle("v" + it.currVersion)
            versionInfo = it
        }

        // On a user change the cached phone is cleared before the retention configuration is
        // posted again.
        viewModel.userChangedEvent().observe(this){
            phone = ""
            viewModel.postRetentionConf()
        }

    }

    /**
     * Reports a Umeng event with this name each time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        UmengClient().e("InOutFreagment")
    }

    /**
     * These requests repeat on every resume, so VIP state, message reminders and sign status are
     * refreshed whenever the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestVipState()
        viewModel.requestMessages()
        val phone = UserManager.getUserInfo()?.phone ?: ""
        if (isLogin()) viewModel.requestSignStatus(phone)
        UmengClient().e("InMineFreagment")
    }

    /**
     * The pay list supplies the support contacts used by the contact row, and checkVersion
     * supplies versionInfo for the version row.
     */
    override fun startOperate() {
        viewModel.requestMessages()
        viewModel.requestPayList()
        viewModel.checkVersion()
    }


}
