package com.renleto.hy.loading

import android.content.Context
import android.content.Intent

// IndexActivity joins the build with a later issue. Until then the start path and the pay screens
// open it by class name; when it joins, the callers go back to `IndexActivity::class.java` and
// this file goes.

internal const val HOME_ACTIVITY = "com.renleto.hy.IndexActivity"

// until IndexActivity joins
internal fun homeIntent(context: Context): Intent = Intent().setClassName(context, HOME_ACTIVITY)

// until GenerateVideoActivity joins (a material tapped in MineMaterialActivity)
internal fun generateVideoIntent(context: Context): Intent =
    Intent().setClassName(context, "com.renleto.hy.generatevideo.GenerateVideoActivity")

// Screens of helper "video" that HyRouterManager opens by name; until they join.
internal const val MAGIC_VIDEO_ACTIVITY = "com.renleto.hy.magicvideo.MagicVideoActivity"
internal const val VIDEO_SPECIAL_ACTIVITY = "com.renleto.hy.generatevideo.VideoSpecialActivity"

internal fun laterScreenIntent(context: Context, name: String): Intent = Intent().setClassName(context, name)
