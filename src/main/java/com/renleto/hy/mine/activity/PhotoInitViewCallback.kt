/*
 * Declares a file-private callback that takes a String and does nothing.
 */
package com.renleto.hy.mine.activity

private val initCallback: (String) -> Unit = {
}
