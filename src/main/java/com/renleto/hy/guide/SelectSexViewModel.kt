/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.renleto.hy.guide

import com.renleto.common.base.BaseViewModel

class SelectSexViewModel : BaseViewModel() {
}
