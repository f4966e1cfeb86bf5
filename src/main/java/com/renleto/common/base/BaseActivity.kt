package com.renleto.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import java.lang.reflect.ParameterizedType

/**
 * Inflates [B] (its static `inflate(LayoutInflater)`, found from the type argument) as the content
 * view, creates the view model of [getViewModelClass], then calls [initView] and [observeViewModel].
 */
abstract class BaseActivity<B : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: B
    lateinit var viewModel: VM

    private var loadingDialog: AlertDialog? = null

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding(javaClass, BaseActivity::class.java, layoutInflater)
        setContentView(mBinding.root)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initView(savedInstanceState)
        observeViewModel()
    }

    fun showDialog(message: String = "加载中...") {
        hideDialog()
        if (isFinishing) return
        loadingDialog = AlertDialog.Builder(this).setMessage(message).setCancelable(false).show()
    }

    fun hideDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Height of the system status bar in px. */
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

    override fun onDestroy() {
        hideDialog()
        super.onDestroy()
    }
}

/**
 * Calls the static `inflate` of the binding class given as first type argument of [base] in the
 * superclass chain of [type].
 */
@Suppress("UNCHECKED_CAST")
internal fun <B> inflateBinding(type: Class<*>, base: Class<*>, vararg args: Any?): B {
    var t: Class<*> = type
    while (t.superclass != base) t = t.superclass
    val bindingClass = (t.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    val method = bindingClass.methods.first { it.name == "inflate" && it.parameterCount == args.size }
    return method.invoke(null, *args) as B
}
