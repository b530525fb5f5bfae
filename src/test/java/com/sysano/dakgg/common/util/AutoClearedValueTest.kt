/*
 * Tests the autoCleared delegate with a fragment whose view is a bare FrameLayout. A value set
 * while the view exists can be read back. Detaching the fragment destroys the view, and reads then
 * throw IllegalStateException. After reattaching, a new value can be set, and it is cleared again
 * on the next detach.
 */
package com.sysano.dakgg.common.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoClearedValueTest {

    class HostFragment : Fragment() {
        /**
         * A non-null String whose reads throw once the value has been cleared.
         */
        var label: String by autoCleared()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun valueIsClearedWhenTheViewIsDestroyedAndUsableAgainOnTheNextView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HostFragment()
        // commitNow runs the transaction synchronously, so the view exists before the value is
        // set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.label = "first"
        assertEquals("first", fragment.label)

        // Detaching destroys the fragment's view while the fragment itself stays in the manager.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertThrows(IllegalStateException::class.java) { fragment.label }

        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        fragment.label = "second"
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertThrows(IllegalStateException::class.java) { fragment.label }
    }
}
