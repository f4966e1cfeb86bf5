package com.renleto.common.bean

/**
 * code 201 means the coins are not enough (msg says so); otherwise a task_id other than 0 is the
 * created task.
 */
data class CreateAiResponse(
    val code: Int? = null,
    val msg: String? = null,
    val task_id: Int = 0
)
