package app.di

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An application holding the singleton component, as Hilt_DakggApplication does. */
class GraphTestApplication : Application(), GeneratedComponentManager<Any> {
    val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class HiltGraphTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()

    @Test
    fun anActivityKeepsItsRetainedComponentAcrossRecreationUntilItFinishes() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val first = ActivityComponentManager(controller.get()).generatedComponent() as ActivityCImpl
        assertSame(controller.get(), first.activity)
        assertSame(app.component, first.singletonCImpl)
        var cleared = 0
        first.activityRetainedCImpl.activityRetainedLifecycle.addOnClearedListener { cleared++ }

        controller.recreate()
        val second = ActivityComponentManager(controller.get()).generatedComponent() as ActivityCImpl
        assertNotSame(first, second)
        assertSame(first.activityRetainedCImpl, second.activityRetainedCImpl)
        assertSame(first.singletonCImpl.i18nProperties.get(), second.singletonCImpl.i18nProperties.get())
        assertEquals(0, cleared)

        controller.pause().stop().destroy()
        assertEquals(1, cleared)
    }
}
