/*
 * Copies every Set-Cookie header of a response into the WebView's cookie store, keyed by the URL
 * of the request that produced it.
 */
package cookies

import android.webkit.CookieManager
import okhttp3.Response

/** Hands the cookies the docs API sets to the WebView that shows articles. */
class CookiePersister(private val cookieManager: () -> CookieManager = { CookieManager.getInstance() }) {
    fun persist(response: Response) {
        val url = response.request.url.toString()
        // Each header is set on its own; a response without Set-Cookie headers changes nothing.
        response.headers("Set-Cookie").forEach { cookieManager().setCookie(url, it) }
    }
}
