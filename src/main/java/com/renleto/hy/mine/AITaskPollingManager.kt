package com.renleto.hy.mine

import com.renleto.common.bean.TaskItem
import com.renleto.common.network.RetrofitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Polls the user's unfinished works: every [INTERVAL_MS] it asks `getCompletedTasks` for the
 * pending task ids of the last [updateTasks] and hands the finished ones to the listeners (on the
 * main thread). It stops when no pending task is left.
 */
object AITaskPollingManager {
    interface Listener {
        fun onTasksCompleted(completedList: List<TaskItem>)
    }

    private const val INTERVAL_MS = 2000L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val listeners = mutableSetOf<Listener>()
    private val pendingIds = linkedSetOf<Int>()
    private var job: Job? = null

    fun addListener(listener: Listener) = synchronized(this) { listeners.add(listener) }

    fun removeListener(listener: Listener) = synchronized(this) { listeners.remove(listener) }

    /** Takes the current list of works; polling runs while any of them is pending. */
    fun updateTasks(tasks: List<TaskItem>) = synchronized(this) {
        pendingIds.clear()
        tasks.filter { it.isPending }.mapTo(pendingIds) { it.taskId }
        if (pendingIds.isNotEmpty() && job?.isActive != true) job = scope.launch { poll() }
    }

    private suspend fun poll() {
        while (scope.isActive) {
            delay(INTERVAL_MS)
            val ids = synchronized(this) { pendingIds.joinToString(",").also { if (it.isEmpty()) job = null } }
            if (ids.isEmpty()) return
            val completed = runCatching {
                RetrofitManager.getInstance().getApiService().getCompletedTasks(ids).data?.list
            }.getOrNull().orEmpty().filter { !it.isPending }
            if (completed.isEmpty()) continue
            val targets = synchronized(this) {
                completed.forEach { pendingIds.remove(it.taskId) }
                listeners.toList()
            }
            withContext(Dispatchers.Main) { targets.forEach { it.onTasksCompleted(completed) } }
        }
    }
}
