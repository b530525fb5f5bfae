/*
 * Runs the article screen from ArticleReducer. onCreate hooks the reducer to the lifecycle,
 * observes its one-shot events (close, or leave for the home) and its state, and routes back
 * presses to it, then opens the article id from the intent. Only the last article of the state's
 * list is drawn. Its rating widget is bound once per article id, and the widget's clicks and the
 * body's links all go back to the reducer as actions.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.beacon.state.BeaconViewState
import app.beacon.ui.BeaconMode
import app.ui.events.ConsumableEvent
import beacon.ui.ArticleAction
import beacon.ui.ArticleViewState
import com.melvinia.beacon.internal.presentation.ui.article.rating.ArticleRatingView
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import model.ArticleEvent
import model.ArticleModel
import org.koin.core.component.get
import androidx.lifecycle.LiveData

/**
 * The article screen: the stack of articles opened, the top one shown, rated through [ArticleReducer];
 * its links open through the reducer, and a negative rating offers the escalation sheet.
 */
class ArticleActivity : AppCompatActivity(), BeaconKoinComponent {
    private val reducer: ArticleReducer by lazy { get() }
    /**
     * Article id the rating view was last bound for, so renders of the same article leave the
     * view's own state, such as its thanks, alone.
     */
    private var ratedArticle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_article)
        lifecycle.addObserver(reducer)
        // The event holder is cast so each event's content can be matched; contents of any other
        // type fall through unhandled.
        @Suppress("UNCHECKED_CAST")
        (reducer.liveDataHolder.value as LiveData<ConsumableEvent<*>>).observe(this) { event ->
            when (val content = event.content) {
                ArticleEvent.ResetList -> finish()
                // Keep searching goes back to the home's search; talk to us opens its ask tab.
                is ArticleEvent.ShowMode -> {
                    // Any other mode only finishes this screen; the ask mode first starts the home
                    // with EXTRA_MODE set to it.
                    if (content.mode == BeaconMode.ASK) startActivity(HomeActivity.newIntent(this, null).putExtra(HomeActivity.EXTRA_MODE, BeaconMode.ASK.name))
                    finish()
                }
            }
        }
        reducer.stateLiveData.observe(this) { state -> (state as? ArticleViewState)?.let(::render) }
        // This movement method is what makes the ClickableSpans set in linked respond to taps.
        findViewById<TextView>(R.id.hs_beacon_article_body)!!.movementMethod = LinkMovementMethod.getInstance()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back is a reducer action; the screen itself closes only on a later ResetList or
            // ShowMode event.
            override fun handleOnBackPressed() = reducer.reduce(ArticleAction.ArticleBack.INSTANCE, BeaconViewState.Opened)
        })
        // A missing id extra becomes an empty id.
        reducer.reduce(ArticleAction.OpenArticle(intent.getStringExtra(EXTRA_ARTICLE_ID).orEmpty()), BeaconViewState.Initial)
    }

    private fun rate(positive: Boolean) {
        // Rates the top article; with no state or an empty stack the tap does nothing.
        val article = (reducer.stateLiveData.value as? ArticleViewState)?.articles?.lastOrNull() ?: return
        reducer.reduce(
            if (positive) ArticleAction.SendPositiveRating(article.articleId) else ArticleAction.SendNegativeRating(article.articleId),
            BeaconViewState.Opened
        )
    }

    private fun render(state: ArticleViewState) {
        val title = findViewById<TextView>(R.id.hs_beacon_article_title)!!
        val body = findViewById<TextView>(R.id.hs_beacon_article_body)!!
        val status = findViewById<TextView>(R.id.hs_beacon_rating_status)!!
        findViewById<View>(R.id.beacon_list_loading)!!.visibility = if (state.articles.lastOrNull() is ArticleModel.Loading) View.VISIBLE else View.GONE
        when (val article = state.articles.lastOrNull()) {
            is ArticleModel.Loaded -> {
                title.text = article.details.name
                body.text = linked(article.details)
                if (ratedArticle != article.articleId) bindRating(article.articleId, state.isDocsOnly)
                // Sending clears the status, an error shows the rating error, and anything else
                // keeps the text it already had.
                status.text = when {
                    article.state.isSending -> ""
                    article.state.isError -> getString(R.string.hs_beacon_error_article_rating)
                    else -> status.text
                }
            }
            is ArticleModel.Missing, is ArticleModel.Failed -> {
                // A missing or failed article blanks the title and puts the error text in the
                // body.
                title.text = ""
                body.setText(R.string.hs_beacon_error_article)
            }
            else -> Unit
        }
    }

    private fun bindRating(articleId: String, docsOnly: Boolean) {
        ratedArticle = articleId
        val ratingView = findViewById<ArticleRatingView>(R.id.hs_beacon_article_rating)!!
        // A positive rating shows thanks at once, before any state comes back; a negative one only
        // dispatches.
        ratingView.bindState(docsOnly, ArticleRatingView.RatingViewClicks(
            positiveClick = { rate(true); ratingView.showThanksFeedback() },
            negativeClick = { rate(false) },
            onSearchClick = { reducer.reduce(ArticleAction.ArticleRatingReset.INSTANCE, BeaconViewState.Opened) },
            onTalkClick = { reducer.reduce(ArticleAction.ArticleRefresh.INSTANCE, BeaconViewState.Opened) }
        ))
    }

    /** The article's html with its links handed to the reducer (a related article opens here, others outside). */
    private fun linked(details: com.melvinia.beacon.internal.core.model.ArticleDetailsApi): CharSequence {
        val text = SpannableString(HtmlCompat.fromHtml(details.text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        // Related urls map to their ids, so the reducer can tell a related link from an outside
        // one; a url listed twice keeps the last id.
        val related = details.related.associate { it.url to it.id }
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The URLSpan is replaced over the same range, so a tap goes to the reducer instead of
            // opening the span's own view intent.
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = reducer.reduce(ArticleAction.OpenArticleLink(span.url, related), BeaconViewState.Opened)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "articleId"

        fun open(context: Context, articleId: String) =
            context.startActivity(Intent(context, ArticleActivity::class.java).putExtra(EXTRA_ARTICLE_ID, articleId))
    }
}
