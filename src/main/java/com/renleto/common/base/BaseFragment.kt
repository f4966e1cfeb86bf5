package com.renleto.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils

/**
 * Inflates [B] from the type argument, creates the view model of [getViewModel], then calls
 * [initArgs], [observeViewModel], [clickListener] and [startOperate].
 */
abstract class BaseFragment<B : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: B

    @get:JvmName("getViewModelInstance")
    lateinit var viewModel: VM

    /** The class of the view model. */
    abstract fun getViewModel(): Class<VM>

    abstract fun observeViewModel()

    abstract fun clickListener()

    abstract fun startOperate()

    open fun initArgs(arguments: Bundle?) {}

    /** Height of the system status bar in px. */
    val statusBarHeight: Int get() = BarUtils.getStatusBarHeight()

    /** Whether [mBinding] is set (the view was created). */
    fun isBindingInitialized(): Boolean = this::mBinding.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateBinding(javaClass, BaseFragment::class.java, inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModel()]
        initArgs(arguments)
        observeViewModel()
        clickListener()
        startOperate()
    }
}
