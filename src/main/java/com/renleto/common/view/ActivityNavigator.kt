/*
 * Starts the target activity with optional extras; navigate and startActivity call start
 * unchanged.
 */
package com.renleto.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts an activity by class, with optional extras. */
object ActivityNavigator {
    fun start(context: Context, target: Class<out Activity>, bundle: Bundle? = null) {
        val intent = Intent(context, target)
        bundle?.let { intent.putExtras(it) }
        // A context that is not an activity, such as the application, has no task to start into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun navigate(context: Context, target: Class<out Activity>, bundle: Bundle? = null) = start(context, target, bundle)
    fun startActivity(context: Context, target: Class<out Activity>, bundle: Bundle? = null) = start(context, target, bundle)
}
