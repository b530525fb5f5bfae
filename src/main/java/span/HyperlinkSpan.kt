/*
 * Copies the URL of the given span. onClick hands that URL to urlClickHandler in place of
 * URLSpan's default browser intent.
 */
package span

import android.text.style.URLSpan
import android.view.View

/** A link of a thread's text whose tap goes to [urlClickHandler] instead of a browser. */
class HyperlinkSpan(private val urlClickHandler: (String) -> Unit, span: URLSpan) : URLSpan(span.url) {
    override fun onClick(widget: View) = urlClickHandler(url)
}
