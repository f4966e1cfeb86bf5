package com.renleto.hy.loading

import android.content.Context
import android.content.Intent

// Screens that join the build with later issues. Until then their callers open them by class
// name; when they join, the callers go back to their classes and this file goes.

// until GenerateVideoActivity joins (a material tapped in MineMaterialActivity)
internal fun generateVideoIntent(context: Context): Intent =
    Intent().setClassName(context, "com.renleto.hy.generatevideo.GenerateVideoActivity")

// Screens of helper "video" that HyRouterManager opens by name; until they join.
internal const val MAGIC_VIDEO_ACTIVITY = "com.renleto.hy.magicvideo.MagicVideoActivity"
internal const val VIDEO_SPECIAL_ACTIVITY = "com.renleto.hy.generatevideo.VideoSpecialActivity"

internal fun laterScreenIntent(context: Context, name: String): Intent = Intent().setClassName(context, name)
internal const val MAKE_A_VIDEO_THING_ACTIVITY = "com.renleto.hy.magicvideo.MakeAVideoThingActivity"

// HyPortraysGenerateActivity is missing from the first commit; its only starters (HyMainFragment's
// initPortraysRv, MuseItemFragment) are never reached, so it is opened by name.
internal const val PORTRAYS_GENERATE_ACTIVITY = "com.renleto.hy.photograph.HyPortraysGenerateActivity"
