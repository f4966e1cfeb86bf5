/*
 * Loads the muse categories, a user-specific category, and the template data of a chosen category,
 * publishing each through its own LiveData. Each load method launches a request with safeLaunch
 * and posts into the matching holder from its callbacks. The categories list and the template data
 * are also kept in private fields, so a response equal to the kept value is not posted again.
 * Template data is reshaped by layoutWaterfall before it is compared and kept.
 */
package com.renleto.hy.muse

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.Category
import com.renleto.common.bean.MuseCategoriesBean
import com.renleto.common.bean.TemplateDataBean
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MuseViewModel : BaseViewModel() {

    private val categoryLiveData = MutableLiveData<Category>()
    private val categoriesLiveData = MutableLiveData<List<MuseCategoriesBean>?>()
    private val templateLiveData = MutableLiveData<TemplateDataBean?>()

    /**
     * These hold the last value posted for each list and are read only by the change checks in the
     * success callbacks.
     */
    private var categories: List<MuseCategoriesBean>? = null
    private var templateData: TemplateDataBean? = null

    /**
     * 瀑布流模板：把每个分组拆成只含单个模板的分组，空分组保留为一个空分组
     */
    private fun layoutWaterfall(template: TemplateDataBean) : TemplateDataBean {
        // A non-waterfall template is returned as the same instance, unchanged.
        if (!template.isWaterfall()){
            return template
        }

        // For example, groups [A with t1 and t2, B with none] become [A with t1, A with t2, B with
        // none], and each copy keeps the group's other fields. A null group list yields an empty
        // list.
        return template.copy(
            groups = template.groups.orEmpty().flatMap { groupBean ->
                val templates = groupBean.templates.orEmpty()
                if (templates.isEmpty()) listOf(
                    groupBean.copy(templates = emptyList())
                )
                else templates.map {
                    groupBean.copy(templates = listOf(it))
                }
            }
        )
    }


    fun getCategoriesList() {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getMuseCategories() },
            onSuccess = { bean ->
                val newCategories = bean.data
                if (newCategories != categories) {
                    // The new list is compared with the kept one using equals, so a refresh that
                    // returns an equal list posts nothing to categoriesLiveData.
                    categories = newCategories
                    categoriesLiveData.postValue(newCategories)
                }
            },
            onError = {
                Logger.t("http").e(it.message.toString())
                categoriesLiveData.postValue(null)
            },
            onFinally = { _, _ ->
                categoriesLiveData.postValue(null)
            }
        )
    }

    fun getCategoryList() {
        viewModelScope.safeLaunch(
            block = {
                val json = JSONObject().apply {
                    // A missing user id becomes an empty string.
                    put("user_id", UserManager.userId().orEmpty())
                }
                val body = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.apiService.getCategory(body)
            },
            onSuccess = { bean ->
                bean.data?.let { categoryLiveData.postValue(it) }
            },
            onError = {
                Logger.t("http").e(it.message.toString())
            }
        )
    }

    fun getCategoryListById(categoryId: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getTemplateData(categoryId) },
            onSuccess = { bean ->
                val newTemplateData = bean.data?.let { layoutWaterfall(it) }
                if (newTemplateData != templateData) {
                    // The kept value is the reshaped data, so the next response is compared only
                    // after the same reshaping.
                    templateData = newTemplateData
                    templateLiveData.postValue(newTemplateData)
                }
            },
            onError = {
                Logger.t("http").e(it.message.toString())
                templateLiveData.postValue(null)
            },
            onFinally = { _, _ ->
                templateLiveData.postValue(null)
            }
        )
    }

    fun getCategoryLiveData() = categoryLiveData

    fun getCategoriesLiveData() = categoriesLiveData

    fun getTemplateLiveData() = templateLiveData
}
