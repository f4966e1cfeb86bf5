package com.renleto.hy.view

import com.flyco.tablayout.listener.CustomTabEntity

/** One tab of IndexActivity's bottom bar (Flyco's CommonTabLayout): its title and two icons. */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
