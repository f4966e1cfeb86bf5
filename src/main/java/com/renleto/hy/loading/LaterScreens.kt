package com.renleto.hy.loading

import android.content.Context
import android.content.Intent

// The template screens and the screens of helper "video" join the build with later issues. Until
// then their callers open them by class name, with the extras their own launchers put; when they
// join, the callers go back to their launchers and this file goes.

// until NewModelActivity joins
/** As `NewModelActivity.start(context, linkValue, mainTitle)`. */
internal fun startNewModel(context: Context, linkValue: String?, mainTitle: String?) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.templatenew.NewModelActivity")
        .putExtra("linkValue", linkValue)
        .putExtra("mainTitle", mainTitle)
)

// until TemplateSelectActivity joins
/** As `TemplateSelectActivity.launch(context, groupId, templateId = templateId, isPhotoAlbum = isPhotoAlbum)`. */
internal fun startTemplateSelect(context: Context, groupId: Int, templateId: Int, isPhotoAlbum: Boolean) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.templatenew.TemplateSelectActivity")
        .putExtra("selectedPosition", 0)
        .putExtra("templateId", templateId)
        .putExtra("groupId", groupId)
        .putExtra("isPhotoAlbum", isPhotoAlbum)
)

// Screens of helper "video" that HyRouterManager opens by name; until they join.
internal const val MAGIC_VIDEO_ACTIVITY = "com.renleto.hy.magicvideo.MagicVideoActivity"
internal const val VIDEO_SPECIAL_ACTIVITY = "com.renleto.hy.generatevideo.VideoSpecialActivity"

internal fun laterScreenIntent(context: Context, name: String): Intent = Intent().setClassName(context, name)
