package com.melvinia.beacon.internal.presentation.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.beacon.state.BeaconViewState
import app.ui.events.ConsumableEvent
import beacon.ui.ArticleAction
import beacon.ui.ArticleViewState
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import model.ArticleEvent
import model.ArticleModel
import org.koin.core.component.get
import androidx.lifecycle.LiveData

/** The article screen: the stack of articles opened, the top one shown, rated through [ArticleReducer]. */
class ArticleActivity : AppCompatActivity(), BeaconKoinComponent {
    private val reducer: ArticleReducer by lazy { get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_article)
        lifecycle.addObserver(reducer)
        @Suppress("UNCHECKED_CAST")
        (reducer.liveDataHolder.value as LiveData<ConsumableEvent<*>>).observe(this) { event ->
            if (event.content == ArticleEvent.ResetList) finish()
        }
        reducer.stateLiveData.observe(this) { state -> (state as? ArticleViewState)?.let(::render) }
        findViewById<View>(R.id.hs_beacon_rate_positive)!!.setOnClickListener { rate(true) }
        findViewById<View>(R.id.hs_beacon_rate_negative)!!.setOnClickListener { rate(false) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = reducer.reduce(ArticleAction.ArticleBack.INSTANCE, BeaconViewState.Opened)
        })
        reducer.reduce(ArticleAction.OpenArticle(intent.getStringExtra(EXTRA_ARTICLE_ID).orEmpty()), BeaconViewState.Initial)
    }

    private fun rate(positive: Boolean) {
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
                body.text = HtmlCompat.fromHtml(article.details.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                status.text = when {
                    article.state.isSending -> ""
                    article.state.isError -> getString(R.string.hs_beacon_error_article_rating)
                    else -> status.text
                }
            }
            is ArticleModel.Missing, is ArticleModel.Failed -> {
                title.text = ""
                body.setText(R.string.hs_beacon_error_article)
            }
            else -> Unit
        }
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "articleId"

        fun open(context: Context, articleId: String) =
            context.startActivity(Intent(context, ArticleActivity::class.java).putExtra(EXTRA_ARTICLE_ID, articleId))
    }
}
