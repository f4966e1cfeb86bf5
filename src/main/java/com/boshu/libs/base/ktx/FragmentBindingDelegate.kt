package com.boshu.libs.base.ktx

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding as a property: made on first use by [create] (inflating a new view,
 * or binding the fragment's view), kept while that view lives, dropped after it is destroyed.
 */
class FragmentBindingDelegate<T : ViewBinding> private constructor(
    fragment: Fragment,
    private val create: (Fragment) -> T,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    /** The binding is inflated, e.g. `FragmentBindingDelegate(this, XBinding::inflate)`. */
    constructor(fragment: Fragment, inflate: (LayoutInflater) -> T) :
        this(fragment, { f: Fragment -> inflate(f.layoutInflater) }, Unit)

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // After onDestroyView has run, which may still use the binding.
                    Handler(Looper.getMainLooper()).post { binding = null }
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: create(thisRef).also { binding = it }

    companion object {
        /** The binding binds the fragment's own view, e.g. `FragmentBindingDelegate(this, XBinding::bind)`. */
        operator fun <T : ViewBinding> invoke(fragment: Fragment, bind: (View) -> T): FragmentBindingDelegate<T> =
            FragmentBindingDelegate(fragment, { f: Fragment -> bind(f.requireView()) }, Unit)
    }
}
