/*
 * Adds no members of its own to BaseViewModel.
 */
package com.renleto.hy.splash

import com.renleto.common.base.BaseViewModel

class SplashViewModel : BaseViewModel()
