/*
 * Holds one image chat item's views and loads its picture with Glide. loadImage wraps the holder
 * in start, error and success callbacks and hands them to Glide through LoadCallbacks. The
 * companion's onStart and onError switch between the downloading and error containers. A retry tap
 * in the error state calls onStart and then loadImage with attachmentUi's url. View lookups go
 * through a per-holder map, so an id already found skips findViewById.
 */
package app.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.beacon.LoadCallbacks
import app.beacon.StringResolver
import app.beacon.UrlWithoutQuery
import app.chat.ui.ChatMediaUi
import app.chat.viewholder.LongPressBinder
import di.BeaconKoinComponent
import extensions.hide
import extensions.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melvinia.beacon.ui.R

internal class ChatImageViewHolder(val itemView: View, val onLinkClick: (String, View) -> Unit) : LongPressBinder<ChatMediaUi>(itemView),
    BeaconKoinComponent {

    /**
     * Read by the retry tap. When it is null, a retry only shows the downloading container again
     * and loads nothing.
     */
    @JvmField var attachmentUi: ChatMediaUi? = null

    /**
     * Resolved once, on first access, under a lock. It comes from the holder's Koin scope if the
     * holder has one, otherwise from the global container.
     */
    @JvmField val stringResolver: Lazy<StringResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScopeServiceResolver(this).invoke() }
    private val viewCache = mutableMapOf<Int, View>()

    // Views found are cached by id; misses are not stored.
    override fun findView(id: Int): View? = viewCache[id] ?: itemView.findViewById<View>(id)?.also { viewCache[id] = it }

    fun loadImage(url: String) {
        val authorImage = findView(R.id.chatItemImageAgent) as ImageView
        val requestOptions = RequestOptions().fitCenter().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
        val start = ImageStartReference(this)
        val fail = ImageErrorReference(this)
        val success = ImageSuccessReference(this)
        // A blank url shows the error state at once, but there is no early return, so the Glide
        // request below still starts.
        if (url.isBlank()) fail.invoke()
        Glide.with(authorImage.context)
            .asDrawable()
            .load(UrlWithoutQuery(url))
            .apply(requestOptions)
            .listener(LoadCallbacks(success, fail, start))
            .into(authorImage)
    }

    companion object {
        const val VIEW_TYPE = 0

        fun onStart(holder: ChatImageViewHolder) {
            (holder.findView(R.id.chatItemImageErrorContainer) as LinearLayout).hide()
            (holder.findView(R.id.chatItemDownloadingContainer) as LinearLayout).show()
        }

        /**
         * Replaces the indicator with the error state; tapping retry runs onStart again and
         * reloads the bound attachment's url.
         */
        fun onError(holder: ChatImageViewHolder) {
            (holder.findView(R.id.chatItemDownloadingContainer) as LinearLayout).hide()
            (holder.findView(R.id.chatItemTapToRetry) as RelativeLayout).setOnClickListener { v ->
                ChatImageViewHolder.onStart(holder)
                holder.attachmentUi?.let { holder.loadImage(it.url) }
            }
            (holder.findView(R.id.chatItemImageErrorContainer) as LinearLayout).show()
        }
    }
}
