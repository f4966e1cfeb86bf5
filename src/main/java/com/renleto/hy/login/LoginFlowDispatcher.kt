package com.renleto.hy.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * Holds the result callback of the running log-in flow (the one [verifyLogin] started), and calls
 * it with true when the flow finishes with a logged-in user, while its screen is still alive.
 */
object LoginFlowDispatcher {
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var callback: ((Boolean) -> Unit)? = null

    fun bind(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
        activityRef = WeakReference(activity)
        this.callback = callback
    }

    /** A new flow starts without the callback of an earlier one. */
    fun start() {
        activityRef = null
        callback = null
    }

    fun finish() {
        val activity = activityRef?.get()
        val pending = callback
        start()
        if (activity != null && activity.lifecycle.currentState != Lifecycle.State.DESTROYED) pending?.invoke(true)
    }
}
