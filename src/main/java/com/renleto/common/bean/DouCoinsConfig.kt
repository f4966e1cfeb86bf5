package com.renleto.common.bean

/**
 * The recharge packages and the URL of the recharge agreement.
 */
data class DouCoinsConfig(
    val list: List<DouCoinsList>? = null,
    val xieyi: String? = null
)
