package com.renleto.common.bean

/**
 * Temporary COS credentials for CosManager.upload (cosInfo): the bucket and region to write to and
 * the STS key pair with its session token, valid from startTime to expiredTime (seconds).
 */
data class CosTokenResponse(
    val tmpSecretId: String? = null,
    val tmpSecretKey: String? = null,
    val sessionToken: String? = null,
    val startTime: Long? = null,
    val expiredTime: Long? = null,
    val bucket: String? = null,
    val region: String? = null
)
