/*
 * Wraps the TaskItem list under JSON key "list"; null when absent.
 */
package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

data class TaskListResponse(
    @SerializedName("list")
    val list: List<TaskItem>? = null
)
