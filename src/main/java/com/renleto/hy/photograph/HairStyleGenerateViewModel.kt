/*
 * Holds the hairstyle list one tab shows and the item picked across tabs. loadHairStyleList fills
 * hairStyleList from the server, and the sub-fragments write selectedItem.
 */
package com.renleto.hy.photograph

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.PortrayItem
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HairStyleGenerateViewModel : BaseViewModel() {
    val selectedItem = MutableLiveData<PortrayItem>()
    val hairStyleList = MutableLiveData<List<PortrayItem>>()

    fun loadHairStyleList() {
        // The first block builds and sends the JSON request, the second handles the response, and
        // onError logs the failure message under the http tag.
        viewModelScope.safeLaunch(
            {
                val body = JSONObject()
                val id = UserManager.getUserId()
                // A missing user id is sent as an empty string; cateid is always 7 here.
                body.put("user_id", id?:"")
                body.put("cateid", 7)
                val map =
                    body.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.getApiService().getVolcImageConfig(map)
            },
            {
                val data = it.data
                // A null data field leaves hairStyleList unchanged, so observers are not called.
                if(data != null){
                    try{
                        hairStyleList.postValue(data)
                    }catch(_:Exception){}
                }
            }, onError = {
                Logger.t("http").e(it.message.toString())
            })
    }

}
