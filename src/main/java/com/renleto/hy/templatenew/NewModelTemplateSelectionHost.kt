package com.renleto.hy.templatenew

import com.renleto.common.bean.TemplateItemBean

/**
 * Implemented by NewModelActivity: each group page of templates tells it the template picked in
 * that group, and that the shown group changed.
 */
interface NewModelTemplateSelectionHost {
    fun onTemplateSelected(groupId: Int, template: TemplateItemBean)

    fun onGroupChanged(groupId: Int)
}
