/*
 * Renders HTML lists as plain text. The list tags are first renamed to beacon_ tags, which
 * Html.fromHtml passes on to handleTag as unknown tags. handleTag then marks each item from a
 * stack of open lists.
 */
package com.melvinia.beacon.internal.presentation.extensions

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/** Lists of a thread's HTML, which Html.fromHtml drops: a bullet, or the number, before each item. */
class HtmlListTagHandler : Html.TagHandler {
    /**
     * One counter per open list, innermost last: 0 for an unordered list, otherwise the next item
     * number.
     */
    private val lists = ArrayDeque<IntArray>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            UL, OL -> if (opening) lists.addLast(intArrayOf(if (tag == OL) 1 else 0)) else lists.removeLastOrNull()
            LI -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val list = lists.lastOrNull()
                output.append("  ".repeat((lists.size - 1).coerceAtLeast(0)))
                // Example: the third item of an ordered list nested inside another list gets two
                // spaces and then 3., and the counter becomes 4.
                output.append(if (list != null && list[0] > 0) "${list[0]++}. " else "• ")
            } else if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
        }
    }

    companion object {
        private const val UL = "beacon_ul"
        private const val OL = "beacon_ol"
        private const val LI = "beacon_li"

        fun replaceHtmlListTagsWithCustomListTags(html: String): String =
            html.replace(Regex("<(/?)(ul|ol|li)(\\s[^>]*)?>", RegexOption.IGNORE_CASE)) { "<${it.groupValues[1]}beacon_${it.groupValues[2].lowercase()}>" }
    }
}
