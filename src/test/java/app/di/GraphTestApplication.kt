/*
 * Gives tests an application whose AppComponent is built once, on first use, and handed to Hilt as
 * its component.
 */
package app.di

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager

/** An application holding the singleton component, as Hilt_DakggApplication does. */
class GraphTestApplication : Application(), GeneratedComponentManager<Any> {
    val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}
