/*
 * Routes users to feature screens and gates features by login, membership and free-creation state,
 * all read from UserManager. The object keeps no state of its own, so every check reflects
 * UserManager's values at the moment it is called. Two routing tables cover the same screens under
 * different inputs: navigateByType takes string keys and starts screens through ActivityNavigator,
 * while openFunction takes integer codes and starts a fresh Intent through ActivityUtils.
 * Unmatched input in either table shows a toast instead of throwing.
 */
package com.renleto.hy.mainfg

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.event.MainEvent
import com.renleto.common.magager.UserManager
import com.renleto.common.view.ActivityNavigator
import com.renleto.hy.generatevideo.VideoSpecialActivity
import com.renleto.hy.idphoto.IdentityPhotoActivity
import com.renleto.hy.magicvideo.MagicVideoActivity
import com.renleto.hy.photograph.BeautifyActivity
import com.renleto.hy.photograph.EmojiEditingActivity
import com.renleto.hy.photograph.HairstyleGenerateActivity
import com.renleto.hy.photograph.NewPortraitPhotographyActivity
import com.renleto.hy.photograph.OldPhotoRestorationActivity
import com.renleto.hy.photograph.PortraitCaricatureActivity
import com.renleto.hy.photograph.PortraitCharacteristicsActivity
import com.renleto.hy.photograph.TimeTravelActivity
import com.renleto.hy.surnameavatar.SurfaceAvatarActivity
import com.renleto.hy.view.HyLoginPop

object HyRouterManager {

    // A free chance exists only for non-members with status 0 and remaining free creations
    fun hasFreeChance(): Boolean {
        val bean = UserManager.getVersionUpdateBean()
        // A missing version bean counts as not eligible, so the null check must come before
        // reading status.
        val statusOk = bean != null && bean.status == 0
        val member = UserManager.hasVipRights() || UserManager.hasPaidRights()
        val count = UserManager.getFreeCreationCount()
        // Example: status 0, neither VIP nor paid, count 2 gives true; the same user with count 0
        // gives false.
        return statusOk && !member && count > 0
    }

    /**
     * Any login status other than 1 counts as logged out; the login popup needs an Activity, which
     * is why this takes one rather than a Context.
     */
    fun checkLogin(activity: Activity): Boolean {
        if(UserManager.getLoginStatus() != 1) {
            HyLoginPop.show(activity)
            return false
        }
        return true
    }

    fun logout() {
        UserManager.logout()
    }

    /**
     * Uses the same two rights as the member check inside hasFreeChance, so changing one condition
     * without the other makes them disagree.
     */
    fun isMember(): Boolean {
        return UserManager.hasVipRights() || UserManager.hasPaidRights()
    }

    /**
     * Only userInfo.is_vip grants access here, not the paid rights isMember uses; a null user info
     * falls through to the free-creation branch. Example: a non-VIP with one free creation gets
     * true only when isFreeCreation is true.
     */
    fun canUseFeature(context: Context, isFreeCreation: Boolean = false): Boolean {
        val userInfo = UserManager.getUserInfo()
        if (userInfo?.is_vip == true) return true
        if (isFreeCreation && hasFreeChance()) return true
        return false
    }

    /**
     * Keys match exactly and are case-sensitive; "video" opens no activity but posts
     * HandleBottomNavigationClick(1) on the "main_event" bus channel for its observers.
     */
    fun navigateByType(context: Context, type: String) {
        when (type) {
            "touxiang" -> ActivityNavigator.start(context, SurfaceAvatarActivity::class.java)
            "xiezhen" -> ActivityNavigator.start(context, NewPortraitPhotographyActivity::class.java)
            "manhua" -> ActivityNavigator.start(context, PortraitCaricatureActivity::class.java)
            "xiufu" -> ActivityNavigator.start(context, OldPhotoRestorationActivity::class.java)
            "usercard" -> ActivityNavigator.start(context, IdentityPhotoActivity::class.java)
            "video" -> LiveEventBus.get<Any>("main_event").post(MainEvent.HandleBottomNavigationClick(1))
            "texiao" -> ActivityNavigator.start(context, PortraitCharacteristicsActivity::class.java)
            "nianqing" -> ActivityNavigator.start(context, TimeTravelActivity::class.java)
            "faxing" -> ActivityNavigator.start(context, HairstyleGenerateActivity::class.java)
            "biaoqing" -> ActivityNavigator.start(context, EmojiEditingActivity::class.java)
            "magic" -> ActivityNavigator.start(context, MagicVideoActivity::class.java)
            "meiyan" -> ActivityNavigator.start(context, BeautifyActivity::class.java)
            "videotexiao" -> ActivityNavigator.start(context, VideoSpecialActivity::class.java)
            else -> Toaster.show("配置的功能缺失")
        }
    }

    /**
     * Codes overlap with the string keys, e.g. 11 and "touxiang" both open SurfaceAvatarActivity;
     * any code outside 1–12 shows the toast.
     */
    fun openFunction(context: Context, func: Int) {
        when (func) {
            1 -> ActivityUtils.startActivity(Intent(context, VideoSpecialActivity::class.java))
            2 -> ActivityUtils.startActivity(Intent(context, OldPhotoRestorationActivity::class.java))
            3 -> Toaster.show("跳转灵感，还没做")
            4 -> ActivityUtils.startActivity(Intent(context, IdentityPhotoActivity::class.java))
            5 -> ActivityUtils.startActivity(Intent(context, TimeTravelActivity::class.java))
            6 -> ActivityUtils.startActivity(Intent(context, NewPortraitPhotographyActivity::class.java))
            7 -> ActivityUtils.startActivity(Intent(context, HairstyleGenerateActivity::class.java))
            8 -> ActivityUtils.startActivity(Intent(context, EmojiEditingActivity::class.java))
            9 -> ActivityUtils.startActivity(Intent(context, PortraitCaricatureActivity::class.java))
            10 -> Toaster.show("跳转魔法视频模版页面，我们不做，应该没有")
            11 -> ActivityUtils.startActivity(Intent(context, SurfaceAvatarActivity::class.java))
            12 -> ActivityUtils.startActivity(Intent(context, BeautifyActivity::class.java))
            else -> Toaster.show("配置的功能缺失")
        }
    }

}
