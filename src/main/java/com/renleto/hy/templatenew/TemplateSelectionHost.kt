/*
 * Callback the activity implements to learn which template is now selected.
 */
package com.renleto.hy.templatenew

import com.renleto.common.bean.TemplateItemBean

interface TemplateSelectionHost {
    fun onTemplateSelected(template: TemplateItemBean)
}
