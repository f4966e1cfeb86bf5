package com.renleto.common.event

/** Events posted through LiveEventBus ("main_event", "my_work_event", "cancel_event", "pay_event"). */
sealed class MainEvent {
    /** Select the bottom navigation tab [index]. */
    data class HandleBottomNavigationClick(val index: Int) : MainEvent()

    /** Open the feature of [type] (a HyRouterManager key). */
    data class GoToPlayItemEvent(val type: String) : MainEvent()

    /** A login finished from the pay flow. */
    data class PayEvent(val payMode: Boolean) : MainEvent()

    /** Select the inspiration tab named by [key]. */
    data class HandleMuseTabNavigation(val key: String) : MainEvent()

    /** Select the inspiration category of [id]. */
    data class HandleMuseTabNavigationNew(val id: Int) : MainEvent()

    /** On the works page of [targetType]: action "1" select all, "2" delete the selected. */
    data class MyWorkEvent(val actionType: String, val targetType: String) : MainEvent()

    /** A subscription was cancelled. */
    data class CancelEvent(val cancelled: Boolean) : MainEvent()
}
