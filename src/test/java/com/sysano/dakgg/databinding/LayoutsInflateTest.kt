package com.sysano.dakgg.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.DataBinderMapperImpl
import com.sysano.dakgg.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every data-bound layout the app's mapper knows inflates through its binding class under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Dakgg)
        val inflater = LayoutInflater.from(context)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { id ->
            val name = context.resources.getResourceEntryName(id)
            // These two hold the nav host fragment, which inflates only inside its activity (MainScreenLaunchTest, the start).
            if (name in setOf("activity_intro", "activity_main")) return@mapNotNull null
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false) }
                .fold({ if (it == null) "$name: no binding" else null }, { "$name: $it" })
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
