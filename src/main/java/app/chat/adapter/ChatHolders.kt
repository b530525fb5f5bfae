/*
 * Customer chat rows: text and image holders that each look up a StringResolver lazily through
 * KoinServiceResolver, and a callback that clears an image row's placeholder once loading
 * finishes.
 */
package app.chat.adapter

import android.view.View
import app.beacon.StringResolver
import app.chat.ui.ChatEventUi
import app.chat.ui.ChatMediaUi
import app.chat.viewholder.LongPressBinder
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent

/** The customer's text row; a tap on a message that failed hands it to [onFailedClick] (resend). */
internal class CustomerMessageViewHolder(view: View, val onFailedClick: (ChatEventUi) -> Unit) : LongPressBinder<ChatEventUi>(view), BeaconKoinComponent {
    /**
     * Built on first access, then reused; SYNCHRONIZED makes concurrent first reads build it only
     * once.
     */
    @JvmField val stringResolver: Lazy<StringResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinServiceResolver(this).invoke() }
}

/** The customer's image row: [onTap] opens the image, [onFailed] uploads a failed one again. */
internal class CustomerImageViewHolder(view: View, val onFailed: (ChatMediaUi) -> Unit, val onTap: (String, View) -> Unit) :
    LongPressBinder<ChatMediaUi>(view), BeaconKoinComponent {
    /**
     * Same lazy lookup as the text row's resolver.
     */
    @JvmField val stringResolver: Lazy<StringResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinServiceResolver(this).invoke() }
}

/** The customer's image loaded: its placeholder background goes. */
internal class CustomerImageLoaded(val holder: CustomerImageViewHolder) : () -> Unit {
    override fun invoke() {
        // If the row lacks this view, findView gives null and nothing changes.
        holder.findView(R.id.chatItemImageCustomer)?.background = null
    }
}
