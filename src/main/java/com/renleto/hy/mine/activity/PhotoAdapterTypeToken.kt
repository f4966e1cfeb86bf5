/*
 * Holds a file-private Gson TypeToken type for a List<String>.
 */
package com.renleto.hy.mine.activity

import com.google.gson.reflect.TypeToken

private val photoListType = object : TypeToken<List<String>>() {}.type
