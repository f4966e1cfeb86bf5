package com.renleto.hy.loading

import android.content.Context
import android.content.Intent

// The screens of helper "video" join the build with a later issue. Until then their callers open
// them by class name; when they join, the callers go back to their classes and this file goes.

// Screens of helper "video" that HyRouterManager opens by name; until they join.
internal const val MAGIC_VIDEO_ACTIVITY = "com.renleto.hy.magicvideo.MagicVideoActivity"
internal const val VIDEO_SPECIAL_ACTIVITY = "com.renleto.hy.generatevideo.VideoSpecialActivity"

internal fun laterScreenIntent(context: Context, name: String): Intent = Intent().setClassName(context, name)
