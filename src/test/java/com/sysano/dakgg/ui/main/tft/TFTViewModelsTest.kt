package com.sysano.dakgg.ui.main.tft

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.GraphTestApplication
import com.sysano.dakgg.ui.main.tft.web.TFTWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tftweb.WebViewSideEffect

/** The TFT screens' view models over the app's own graph (their screens wait on the data-binding mapper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class TFTViewModelsTest {
    private val component = ApplicationProvider.getApplicationContext<GraphTestApplication>().component

    private fun <T> effects(flow: Flow<T>, count: Int, action: () -> Unit): List<T> {
        val got = mutableListOf<T>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { got += it } }
        action()
        val end = System.currentTimeMillis() + 5000
        while (got.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        job.cancel()
        return got
    }

    @Test
    fun theWebPageReloadsWhenTheLanguageChangedSinceItWasMade() {
        val i18n = component.i18nProperties.get()
        val vm = TFTWebViewViewModel(component.localPreferences.get(), i18n, component.menuProperties.get())
        assertEquals(emptyList<WebViewSideEffect>(), effects(vm.container.sideEffectFlow, 1) { vm.handleI18n(); vm.handleI18n() })
        i18n.setI18nCountry("JA")
        assertEquals(listOf(WebViewSideEffect.CountryChanged), effects(vm.container.sideEffectFlow, 1) { vm.handleI18n() })
    }
}
