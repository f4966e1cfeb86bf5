package com.renleto.hy.utils

/** The photo the user last picked or took one at a time (see ImagePickerHelper); "" when none. */
fun cachedImagePath(): String = ImagePickerHelper.lastImagePath()
fun contextImagePath(): String = cachedImagePath()
fun createImagePath(): String = cachedImagePath()
fun getCachedImagePath(): String = cachedImagePath()
fun getContextImagePath(): String = cachedImagePath()
fun getImagePath(): String = cachedImagePath()
fun getLastImagePath(): String = cachedImagePath()
fun getLocalImagePath(): String = cachedImagePath()
fun getSavedImage(): String = cachedImagePath()
fun getSavedImagePath(): String = cachedImagePath()
fun loadCachedImagePath(): String = cachedImagePath()
fun savedImagePath(): String = cachedImagePath()
