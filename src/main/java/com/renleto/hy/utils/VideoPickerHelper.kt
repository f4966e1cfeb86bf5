/*
 * Lets an Activity get one video, either recorded with the camera or picked from the gallery, then
 * checks and compresses it and returns a path through a single String callback. Both public entry
 * points first check runtime permissions with XXPermissions. Only when those are granted do they
 * open a PictureSelector screen; a refusal ends in a toast. Both screens report to the same
 * listener from createResultListener. It keeps the first item, rejects files that are missing,
 * over 5 MB or not accepted by VideoInfoChecker, sends "start", then compresses on the IO
 * dispatcher. The final path is delivered on the Activity's UI thread.
 */
package com.renleto.hy.utils

import android.app.Activity
import android.content.Context
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 视频选择帮助类
 * 处理视频拍摄、录制和从相册选择的逻辑
 */
object VideoPickerHelper {


    /**
     * 处理相机权限结果回调
     * allGranted为 true 时，所有权限均已授予
     * allGranted为 false 时，至少有一个权限未授予。
     */
    private fun handleCameraPermissionResult(
        activity: Activity,
        callback: (String) -> Unit,
        permissions: MutableList<IPermission>,
        allGranted: Boolean
    ) {
        // This handler runs only after a request dialog, because requestCameraRecording calls
        // launchCamera directly when both grants already exist; the permissions list is not read
        // here.
        if (allGranted) {
            launchCamera(activity, callback)
        } else {
            Toaster.show("请授权相机和录音权限")
        }
    }

    /**
     * 处理相册权限结果回调
     * allGranted为 true 时，所有权限均已授予
     * allGranted为 false 时，至少有一个权限未授予。
     */
    private fun handleGalleryPermissionResult(
        activity: Activity,
        maxSize: Int,
        callback: (String) -> Unit,
        permissions: MutableList<IPermission>,
        allGranted: Boolean
    ) {
        // On refusal only a toast appears and callback is never invoked, so the caller gets
        // neither "start" nor a path.
        if (allGranted) {
            openGallery2(activity, maxSize, callback)
        } else {
            Toaster.show("请授权访问存储权限")
        }
    }
    /**
     * 请求相机录制权限并启动录制
     * @param activity 当前 Activity
     * @param callback 录制完成后的回调函数，参数为视频文件路径，特殊值"start"表示开始处理视频
     */
    fun requestCameraRecording(activity: Activity, callback: (String) -> Unit) {
        // Both camera and record-audio must already be granted to skip the dialog; if either is
        // missing, both are requested together and the outcome goes to
        // handleCameraPermissionResult.
        if (XXPermissions.isGrantedPermissions(
                activity,
                arrayOf(
                    PermissionLists.getCameraPermission(),
                    PermissionLists.getRecordAudioPermission()
                )
            )
        ) {
            launchCamera(activity, callback)
        } else {
            XXPermissions.with(activity)
                .permission(PermissionLists.getCameraPermission())
                .permission(PermissionLists.getRecordAudioPermission())
                .request { permissions: MutableList<IPermission>, allGranted: Boolean ->
                    handleCameraPermissionResult(activity, callback, permissions, allGranted)
                }
        }
    }


    /**
     * Returns the byte length for an existing regular file and -1 for a missing path or a
     * directory, so an absent file is distinguishable from an empty one, which gives 0.
     */
    public fun getFileSize(filePath: String): Long {
        val file = File(filePath)
        return if (file.exists() && file.isFile) file.length() else -1L
    }



    /**
     * 启动相机录制视频
     * @param activity 当前 Activity
     * @param callback 录制完成后的回调函数
     */
    private fun launchCamera(activity: Activity, callback: (String) -> Unit) {
        // The recorded clip goes to the same listener as gallery picks, so it passes the same
        // size, format and compression steps.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofVideo())
            .forResult(createResultListener(activity,callback))
    }

    /**
     * 打开相册选择视频
     * @param activity 当前 Activity
     * @param maxSize 最大选择数量
     * @param callback 选择完成后的回调函数
     */
    private fun openGallery2(activity: Activity, maxSize: Int, callback: (String) -> Unit) {
        // maxSize may allow several selections, but the result listener reads only result[0], so
        // any further picks are not used.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setMaxSelectNum(maxSize)
            .setImageEngine(GlideEngine())
            .isPreviewVideo(true)
            // 过滤时长超过30秒的视频
            .setFilterVideoMaxSecond(30)
            // 过滤不小于5MB的视频
            .setQueryFilterListener { media: LocalMedia -> media.size >= 5 * 1024 * 1024 }
            .isDisplayCamera(false)
            .forResult(createResultListener(activity,callback))
    }

    fun requestVideoFromGallery(activity: Activity, maxSize: Int, callback: (String) -> Unit) {

        // 读取视频的媒体权限
        val permission = PermissionLists.getReadMediaVideoPermission()

        // Only the read-media-video permission is checked here, while the camera path needs two.
        if (XXPermissions.isGrantedPermissions(activity, arrayOf<IPermission>(permission)))
            openGallery2(activity, maxSize, callback)
        else  XXPermissions.with(activity)
            .permission(permission)
            .request{ permissions: MutableList<IPermission>, allGranted: Boolean ->
                handleGalleryPermissionResult(activity, maxSize, callback, permissions, allGranted)

            }

    }

    /**
     * 获取处理后的视频文件
     * 直接返回原文件
     * @param context 上下文
     * @param realPath 原始视频路径
     * @return 处理后的视频文件
     */
    private suspend fun getProcessedVideoFile(context: Context, realPath: String): File {
        val videoFile = withContext(Dispatchers.IO) {
            try {
                 // 返回选中的文件
                File(realPath)
            } catch (e: Exception) {
                e.printStackTrace()
                File(realPath)
            }


        }

        return videoFile
    }

    /**
     * 创建结果回调监听器
     * @param context 上下文
     * @param callback 处理完成后的回调函数
     * @return 结果回调监听器
     */
    private fun createResultListener(
        context: Context,
        callback: (String) -> Unit
    ): OnResultCallbackListener<LocalMedia> {
        // This one listener performs the whole post-pick pipeline: validate, announce "start",
        // compress, then deliver a final path.
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {

                // A null or empty result returns silently without calling callback.
                if (result == null || result.isEmpty()) return
                val media = result[0]
                val realPath = media.getRealPath()
                val file = File(realPath)
                if (!file.exists()) {
                    Toaster.show("视频文件不存在")
                    return
                }

                // 选中视频的大小（MB）
                val sizeOfFile = file.length().toDouble()/(1024*1024)

                val sMessage = String.format("视频大小: %.2f MB", sizeOfFile)
                Logger.t("VideoSize").e(sMessage)
                if (sizeOfFile > 5) {
                    Toaster.show("请选择小于 5MB 的视频")
                    return
                }

                // 此处调用过滤函数
                if (!VideoInfoChecker.isSupportedVideo(realPath)) {
                    // 分辨率超过1080p或帧率超过30fps
                    Toaster.show("视频分辨率不能超过1080p或帧率大于30fps")

                    return
                }
                // 通知调用方开始处理
                callback("start")
                // 压缩视频
                CoroutineScope(Dispatchers.Main).launch {
                    // 执行压缩逻辑...
                    withContext(Dispatchers.IO) {
                        // The compression listener's results are posted back with runOnUiThread
                        // through a safe cast to Activity, so delivery of the final path depends
                        // on context being an Activity.
                        VideoCompressUtils.compressVideo(context,
                            realPath, object : VideoCompressUtils.IAddCompressDateListener {
                                override fun onCompressFailed(videoPath: String) {
                                    (context as? Activity)?.runOnUiThread {
                                        Logger.t("snow").e("压缩失败: $videoPath")
                                        callback(realPath) // 压缩失败则返回原文件路径
                                    }

                                }

                                override fun onCompressSuccess(outputPath: String) {

                                    (context as? Activity)?.runOnUiThread {
                                        val outFile = File(outputPath)
                                        val outSize = outFile.length()
                                        val origSize = file.length()
                                        Logger.t("snow").e(String.format("压缩完成: %s, 压缩后大小=%.2fMB, 原始大小=%.2fMB",outputPath,outSize.toDouble()/(1024*1024), origSize.toDouble()/(1024*1024)))

                                        // The code keeps the original whenever the output is empty
                                        // or not smaller. For example, a 4,000,000-byte original
                                        // with 4,100,000 bytes out yields realPath, while
                                        // 2,000,000 bytes out yields outputPath.
                                        if (outSize <= 0 || outSize>= origSize) {
                                            // 压缩无效
                                            Logger.t("snow").e("压缩无效，使用原始文件")
                                            callback(realPath) // 使用原文件
                                        } else {
                                            callback(outputPath) // 使用压缩文件
                                        }

                                    }


                                }
                            })
                    }

                }
            }

            override fun onCancel() {
            }
        }
    }
}
