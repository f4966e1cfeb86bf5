package com.renleto.common.ext

import com.renleto.common.magager.UserManager

/** Whether a user (not a visitor) is signed in. */
fun isLoggedIn(): Boolean = UserManager.isLoggedIn()
fun isLogin(): Boolean = isLoggedIn()
