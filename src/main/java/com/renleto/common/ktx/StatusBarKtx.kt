package com.renleto.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] (which lays bars out under the status bar) in this screen's lifecycle scope. */
fun LifecycleOwner.launchStatusBarHelper(block: () -> Unit): Job = lifecycleScope.launch { block() }
