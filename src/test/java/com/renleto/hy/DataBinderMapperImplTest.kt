/*
 * Checks DataBinderMapperImpl's lookups directly. getDataBinder returns null for a layout outside
 * its table, and getLayoutId turns a root tag back into its layout id, or 0 for an unknown tag.
 */
package com.renleto.hy

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The mapper's own rules: a foreign layout yields null; a root tag maps back to its layout id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    private val mapper = DataBinderMapperImpl()

    @Test
    fun layoutMissingFromTheLookupYieldsNull() {
        val view = View(RuntimeEnvironment.getApplication())
        // custom_top_navigation is not among the mapper's data-binding layouts, so no binding is
        // made for it.
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_top_navigation))
    }

    @Test
    fun rootTagMapsBackToItsLayoutId() {
        assertEquals(R.layout.fragment_hy_pay, mapper.getLayoutId("layout/fragment_hy_pay_0"))
        // A tag the mapper does not know gives 0, not an exception.
        assertEquals(0, mapper.getLayoutId("layout/custom_top_navigation_0"))
    }
}
