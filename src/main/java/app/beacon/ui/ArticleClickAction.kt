/*
 * Turns any view click into a callback call with the article bound at construction.
 */
package app.beacon.ui

import android.view.View
import com.melvinia.beacon.internal.domain.model.ArticleUI

class ArticleClickAction(
    private val article: ArticleUI,
    private val callback: (ArticleUI) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View): Unit = callback(article)
}
