package com.renleto.common.bean

/**
 * The latest version for this package and the user's state: status 0 marks a new user, model 1 a
 * forced update of version (downloadUrl, remark).
 */
data class VersionUpdateBean(
    val version: String? = null,
    val currVersion: String? = null,
    val remark: String? = null,
    val downloadUrl: String? = null,
    val model: Int? = null,
    val status: Int? = null,
    /** The customer-service QQ number. */
    val qq: String = ""
) {
    fun isCompelUpdate(): Boolean = model == 1
}
