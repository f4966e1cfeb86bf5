/*
 * Inflates every binding in the build inside a Robolectric app under a Material theme. The first
 * test walks the mapper's table of tags to layouts, derives each expected binding class name from
 * its tag, and checks that DataBindingUtil produces that class and records it on its root. The
 * second scans the binding packages on the test classpath for view-binding classes and calls each
 * class's static inflate through reflection. Both tests collect failures as text instead of
 * stopping at the first one, so a single run lists every broken layout.
 */
package com.renleto.hy.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.renleto.hy.DataBinderMapperImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout of the data-binding mapper inflates through DataBindingUtil into its own binding, and
 * every view-binding class in the build inflates its layout (its bind() finds each view).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // A Material theme is applied because Material widgets in the layouts need one to inflate.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // The count is pinned, so adding or removing a data-binding layout means updating this
        // number.
        assertEquals(112, layouts.size)
        val failures = layouts.mapNotNull { (tag, layoutId) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // For example, the tag layout/fragment_hy_pay_0 gives the name fragment_hy_pay and the
            // expected class FragmentHyPayBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            runCatching {
                // The FrameLayout parent supplies layout params, and attach is false so each
                // layout stays on its own.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                check(binding.javaClass.simpleName == expected) { "got ${binding.javaClass.simpleName}" }
                // Looking the binding up from its root proves it was recorded on that view.
                check(DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding) { "root not bound" }
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // The assertion message joins every failure, so a non-zero count prints all of them.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun everyViewBindingInflatesAndBinds() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val loader = javaClass.classLoader!!
        // Only directories on disk, with the file protocol, are listed, so classes inside jars are
        // not scanned. Names containing $ are nested classes and are dropped. Classes are loaded
        // without being initialized.
        val bindings = listOf("com/renleto/hy/databinding", "com/renleto/common/databinding")
            .flatMap { dir ->
                loader.getResources(dir).toList().filter { it.protocol == "file" }.flatMap { url ->
                    File(url.toURI()).list().orEmpty().filter { it.endsWith(".class") && '$' !in it }
                        .map { dir.replace('/', '.') + "." + it.removeSuffix(".class") }
                }
            }
            .distinct()
            .map { Class.forName(it, false, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        // Data-binding classes also implement ViewBinding, so they are filtered out, because the
        // first test covers them. Requiring at least 100 catches a scan that finds nothing.
        assertTrue("view-binding classes found: ${bindings.size}", bindings.size >= 100)
        // Each class is inflated into a fresh FrameLayout without attaching. Reflection wraps a
        // thrown exception, so its cause is reported when there is one.
        val failures = bindings.mapNotNull { type ->
            runCatching {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
            }.exceptionOrNull()?.let { "${type.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
