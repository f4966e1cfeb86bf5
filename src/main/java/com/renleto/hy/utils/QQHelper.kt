/*
 * Picks the first installed package from a fixed, ordered list of QQ client packages and uses it
 * either to launch that app or to open a chat with a given number through an mqqwpa URI. Copying a
 * number to the clipboard is a separate path that needs no installed client. Both launch paths
 * look up the package first and reject the NT package. They report any failure with a short Toast
 * and return false, returning true only after startActivity succeeds. The package list is the only
 * state, and its order decides which client is used.
 */
package com.renleto.hy.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger

object QQHelper {
    
    // 支持的QQ包名列表（按优先级排序）
    val qqPackages = listOf(
        "com.tencent.mobileqq",     // 标准版QQ
        "com.tencent.tim",          // TIM
        "com.tencent.qqlite",       // QQ极速版
        "com.tencent.qqnt",         // QQ NT版本
        "com.tencent.mobileqqhd"    // HD版本
    )
    
    /**
     * 复制QQ号到剪贴板
     */
    fun copyQqNumber(context: Context, qqNumber: String) {
        // Any failure is reported with the platform Toast instead of Toaster, which is used only
        // for the success message.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("QQ", qqNumber)
            clipboard.setPrimaryClip(clip)
            Toaster.show("QQ号已复制,请搜索添加好友")
            
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "复制QQ号失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * 检测已安装的QQ包
     */
    private fun findInstalledQqPackage(context: Context): String? {
        // The list order decides the result. If only the NT and HD packages are installed, NT
        // comes first and is returned, so the callers reject it even though HD is present.
        for (packageName in qqPackages) {
            try {
                // Only the thrown NameNotFoundException marks a package as absent; the returned
                // PackageInfo itself is ignored.
                context.packageManager.getPackageInfo(packageName, 0)
                Logger.t("QQHelper").d("检测到已安装QQ包: $packageName")
                return packageName
            } catch (e: PackageManager.NameNotFoundException) {
                // 该包未安装，继续检查下一个
                continue
            }
        }
        return null
    }
    
    /**
     * 打开QQ主页
     */
    fun launchQqHome(context: Context): Boolean {
        val packageName = findInstalledQqPackage(context)
        
        if (packageName == null) {
            Toast.makeText(context, "未安装支持的QQ客户端", Toast.LENGTH_SHORT).show()
            return false
        }
        
        // QQ NT版本特殊处理
        if (packageName == "com.tencent.qqnt") {
            Toast.makeText(context, "当前QQ版本不支持跳转主页，请使用标准版QQ", Toast.LENGTH_SHORT).show()
            return false
        }
        
        try {
            // This returns null when the package has no launcher activity, which leads to the
            // failure Toast below.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            
            if (launchIntent != null) {
                // The flag is needed because the context may not be an Activity, and starting an
                // activity from such a context without a new task throws.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(launchIntent)
                return true
            } else {
                Toast.makeText(context, "无法打开QQ主页", Toast.LENGTH_SHORT).show()
                return false
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开QQ失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            return false
        }
    }
    
    /**
     * 打开QQ聊天窗口（智能处理不同版本）
     */
    fun openQqChat(context: Context, qqNumber: String): Boolean {
        val packageName = findInstalledQqPackage(context)
        
        if (packageName == null) {
            Toast.makeText(context, "未安装支持的QQ客户端", Toast.LENGTH_SHORT).show()
            Logger.t("QQHelper").d("没有检测到任何支持的QQ包")
            return false
        }
        
        // QQ NT版本特殊处理 - 协议跳转受限
        if (packageName == "com.tencent.qqnt") {
            Toast.makeText(context, "当前QQ版本不支持聊天跳转，请使用标准版QQ", Toast.LENGTH_SHORT).show()
            Logger.t("QQHelper").d("检测到QQ NT版本，协议跳转受限")
            return false
        }
        
        try {
            // The number is inserted into the uin query parameter exactly as given, with no
            // encoding.
            val qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=$qqNumber"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)).apply {
                // Binding the intent to the detected package keeps any other app that handles the
                // mqqwpa scheme from being chosen.
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
            // 验证Intent可以处理
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                Logger.t("QQHelper").d("成功启动QQ聊天界面，QQ号码: $qqNumber")
                return true
            } else {
                Toast.makeText(context, "QQ不支持拉起聊天窗口", Toast.LENGTH_SHORT).show()
                return false
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "拉起QQ失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            return false
        }
    }
}
