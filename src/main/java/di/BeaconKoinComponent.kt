/*
 * Classes that implement this interface resolve their dependencies from KoinHolder instead of the
 * global Koin. The holder builds its Koin application on demand and rebuilds it, under a lock,
 * whenever the running Application object changes.
 */
package di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication

/**
 * A class of the SDK that takes its dependencies from the SDK's own Koin, kept apart from the
 * host app's. [KoinHolder] builds it when the app starts (BeaconInitProvider).
 */
interface BeaconKoinComponent : KoinComponent {
    override fun getKoin(): Koin = KoinHolder.koin()

    object KoinHolder {
        private var application: KoinApplication? = null
        private lateinit var context: Context

        fun start(context: Context) {
            // Keeps the application context, so the container never holds on to an activity.
            this.context = context.applicationContext ?: context
            // Closes the previous container first, so a restart drops its singletons.
            application?.close()
            application = koinApplication {
                androidContext(this@KoinHolder.context)
                modules(beaconModules)
            }
        }

        /**
         * BeaconInitProvider starts the SDK as the app process starts; where providers are only
         * created on first use (Robolectric, which also makes a new application for each test),
         * the SDK starts again with the running application.
         */
        fun koin(): Koin = synchronized(this) {
            // Reads the current Application by reflection on ActivityThread, since no context is
            // passed in; the cast allows it to be null.
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
            if (application == null || (app != null && app !== context)) start(checkNotNull(app) { "The beacon SDK was not started" })
            application!!.koin
        }

        /** The host app's name, as the User-Agent header carries it. */
        fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    companion object {
        fun koin(): Koin = KoinHolder.koin()
    }
}
