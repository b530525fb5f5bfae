package beacon.ui

import app.beacon.state.BeaconViewState
import model.ArticleModel

/** View state for the article stack; equality covers both the docs flag and the list contents. */
data class ArticleViewState(
    @JvmField val isDocsOnly: Boolean = false,
    @JvmField val articles: List<ArticleModel> = emptyList()
) : BeaconViewState
