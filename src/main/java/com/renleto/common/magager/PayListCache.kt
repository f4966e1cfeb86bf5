package com.renleto.common.magager

import com.renleto.common.bean.PayBannerList
import com.renleto.common.bean.PayList

/** The pay config and pay banners loaded at start, kept for the pay screens. */
object PayListCache {
    private var payList: PayList? = null
    private var banners: List<PayBannerList>? = null

    fun savePayList(body: PayList) {
        payList = body
    }

    fun getPayList(): PayList? = payList

    fun saveBanners(list: List<PayBannerList>) {
        banners = list
    }

    fun saveBannerList(list: List<PayBannerList>) = saveBanners(list)

    fun getBannerList(): List<PayBannerList>? = banners
}
