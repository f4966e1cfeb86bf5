/*
 * Opens a template video page with the chosen TemplateItemBean in its Intent and reads it back
 * lazily on first use. start adds NEW_TASK only when the given Context is not an Activity. The
 * ViewModel class is TemplateViewModel, the same one the production page uses.
 */
package com.renleto.hy.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.TemplateItemBean
import com.renleto.hy.databinding.ActivityHyTemplateThingVideoBinding

/**
 * 模板视频页
 */
class TemplateThingVideoClearActivity :
    BaseActivity<ActivityHyTemplateThingVideoBinding, TemplateViewModel>() {

    companion object {
        const val TEMPLATE_KEY = "template"

        fun start(context: Context, template: TemplateItemBean) {
            val intent = Intent(context, TemplateThingVideoClearActivity::class.java)
            // 非Activity的Context启动页面时需要新任务栈
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The bean is stored under TEMPLATE_KEY, the same key used when
            // currentSelectedTemplate reads it.
            intent.putExtra(TEMPLATE_KEY, template)
            context.startActivity(intent)
        }
    }

    private val currentSelectedTemplate by lazy {
        // Read as a Parcelable on first access; the result is null when the extra is missing.
        intent.getParcelableExtra<TemplateItemBean>(TEMPLATE_KEY)
    }

    override fun getViewModelClass(): Class<TemplateViewModel> {
        return TemplateViewModel::class.java
    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun observeViewModel() {
    }
}
