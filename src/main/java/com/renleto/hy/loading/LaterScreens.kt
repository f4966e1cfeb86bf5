package com.renleto.hy.loading

import android.content.Context
import android.content.Intent

// Screens that join the build with later issues. Until then their callers open them by class
// name; when they join, the callers go back to their classes and this file goes.

internal fun laterScreenIntent(context: Context, name: String): Intent = Intent().setClassName(context, name)

// HyPortraysGenerateActivity is missing from the first commit; its only starters (HyMainFragment's
// initPortraysRv, MuseItemFragment) are never reached, so it is opened by name.
internal const val PORTRAYS_GENERATE_ACTIVITY = "com.renleto.hy.photograph.HyPortraysGenerateActivity"
