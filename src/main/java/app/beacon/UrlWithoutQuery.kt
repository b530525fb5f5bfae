/*
 * Gives Glide a cache key that drops the url's query.
 */
package app.beacon

import com.bumptech.glide.load.model.GlideUrl

/** An attachment's url whose signed query changes from load to load: Glide caches it by the url without the query. */
class UrlWithoutQuery(private val url: String) : GlideUrl(url) {
    /**
     * "x.png?s=1" keys as "x.png"; a url with no '?' keeps all of it.
     */
    override fun getCacheKey(): String = url.substringBefore('?')
}
