package com.renleto.hy.templatenew.adapter

import androidx.viewpager2.widget.ViewPager2
import com.renleto.common.bean.GroupBean
import com.renleto.hy.templatenew.view.TemplateMusicIndicatorAdapter

/** Tabs of NewModelActivity: one title per template group; a tap shows that group's page. */
class NewModelTemplateIndicatorAdapter(
    groups: List<GroupBean>,
    viewPager2: ViewPager2,
) : TemplateMusicIndicatorAdapter(groups.map { it.name.orEmpty() }, viewPager2)
