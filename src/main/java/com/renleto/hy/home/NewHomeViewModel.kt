/*
 * Loads grouped home banners with the "B" argument, maps the response through toHomePageData and
 * publishes it on homePageLiveData. homePageData keeps the last value posted, so a reload that
 * yields equal data posts nothing. Errors are only logged.
 */
package com.renleto.hy.home

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel

class NewHomeViewModel : BaseViewModel() {

    val homePageLiveData = MutableLiveData<NewHomePageData>()
    private var homePageData: NewHomePageData? = null

    fun loadHomePageData() {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getHomeBannersGrouped("B") },
            onSuccess = {

                val newData = toHomePageData(it.data)
                if (newData != homePageData) {
                    homePageData = newData
                    // postValue can be called off the main thread; observers receive the value on
                    // the main thread.
                    homePageLiveData.postValue(newData)
                }

            },
            onError = { throwable ->
                Logger.t("http").e(throwable.message.toString())
            },
            onFinally = { _, _ ->

            },
        )
    }

    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
    }
}
