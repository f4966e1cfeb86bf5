package com.renleto.common.bean

/**
 * Read whole by its callers: none of them reads a field of it yet, so it declares none; Gson
 * skips the fields of the reply.
 */
class DarkBannerBean
