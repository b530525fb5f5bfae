/*
 * Pairs a state holding the optional country the page was loaded for, null by default, with two
 * effects: reload the page, or load a new address.
 */
package tftweb

import com.sysano.dakgg.domain.util.I18nCountry

/** The TFT web page's state: the language its page was last loaded in. */
data class WebViewState(val country: I18nCountry? = null)

sealed class WebViewSideEffect {
    /** The language changed since the page was loaded: reload it. */
    data object CountryChanged : WebViewSideEffect()

    /** Load this address. */
    data class UrlRefreshed(val url: String) : WebViewSideEffect()
}
