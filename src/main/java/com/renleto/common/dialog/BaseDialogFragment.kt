/*
 * Gives this package the base package's BaseDialogFragment under the same name.
 */
package com.renleto.common.dialog

typealias BaseDialogFragment = com.renleto.common.base.BaseDialogFragment
