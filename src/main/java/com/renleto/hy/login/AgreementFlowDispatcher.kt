/*
 * Holds one pending action and a weak reference to its screen; accept runs the action only if that
 * screen still exists and isn't destroyed, while decline discards it.
 */
package com.renleto.hy.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * Keeps the action to run once the user accepts the agreement page ([LoginAgreementActivity]);
 * declining drops it.
 */
object AgreementFlowDispatcher {
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var pendingAction: (() -> Unit)? = null

    fun setPendingAction(activity: AppCompatActivity, action: () -> Unit) {
        activityRef = WeakReference(activity)
        pendingAction = action
    }

    fun accept() {
        val activity = activityRef?.get()
        val action = pendingAction
        // Both fields are cleared before the action runs, so it runs at most once for each
        // setPendingAction, and a second accept finds nothing.
        decline()
        if (activity != null && activity.lifecycle.currentState != Lifecycle.State.DESTROYED) action?.invoke()
    }

    fun decline() {
        activityRef = null
        pendingAction = null
    }
}
