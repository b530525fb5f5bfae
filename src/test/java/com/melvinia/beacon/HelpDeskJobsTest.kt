package com.melvinia.beacon

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SettingBindingBase
import app.i18n.GameProperties
import com.google.gson.Gson
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.ui.main.MainActivity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import escalation.ui.EscalationFeedbackDialog
import org.robolectric.shadows.ShadowDialog
import com.airbnb.lottie.LottieAnimationView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.ui.BeaconActivity
import com.melvinia.beacon.ui.R
import org.robolectric.Robolectric
import app.beacon.state.BeaconViewState
import beacon.Beacon
import beacon.ui.ArticleAction
import beacon.ui.ArticleViewState
import com.melvinia.beacon.internal.presentation.ui.article.ArticleReducer
import com.sysano.dakgg.stubs.HelpDeskRoute
import com.sysano.dakgg.stubs.StandInServer
import datastore.BeaconDatastore
import di.BeaconKoinComponent
import kotlinx.coroutines.runBlocking
import model.ArticleModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.GetConfigUseCase

/**
 * Opens the help desk as a user does, from the settings' help row (the app's DakggApplication):
 * the beacon opens its home, which it returns.
 */
internal fun openHelpFromSettings(): HomeActivity {
    // The stored game is set to ESPORTS before MainActivity is built.
    GameProperties(ApplicationProvider.getApplicationContext()).setGameProperty(Gson().toJson(Game.ESPORTS))
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.navigationView.selectedItemId = com.sysano.dakgg.R.id.nav_setting
    // Idling the main looper lets the bottom navigation switch to the settings fragment before it
    // is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    // The settings screen is the NavHostFragment's primary navigation fragment.
    val settings = (main.supportFragmentManager.findFragmentById(com.sysano.dakgg.R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    // Tapping the settings' feedback text starts BeaconActivity, which in turn starts HomeActivity
    // later, hence the await.
    tap(DataBindingUtil.getBinding<SettingBindingBase>(settings.requireView())!!.feedbackText)
    val beacon = Robolectric.buildActivity(BeaconActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    return Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(beacon).nextStartedActivity }).setup().get()
}

/** The list's row at [position], scrolled into the list's window (after a read of all its rows in a taller layout). */
internal fun rowAt(list: RecyclerView, position: Int): View {
    // requestLayout undoes the taller measure left by an earlier texts or titles read. The await
    // then waits until the scrolled row is laid out, shown and has a non-zero height.
    list.requestLayout()
    list.scrollToPosition(position)
    return await { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.height > 0 } }
}

/** The help desk from the settings against its stand-in: the home, the search, the article stack, ratings and links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpDeskJobsTest {
    private val koin by lazy { BeaconKoinComponent.koin() }
    /**
     * A page holds four articles, which the pagination test depends on.
     */
    private val route = HelpDeskRoute(pageSize = 4)
    private lateinit var server: StandInServer

    @Before
    fun startStandIn() {
        // Each test gets its own server on a free port and an emptied beacon with the id "beacon".
        server = StandInServer(port = 0).route(route)
        koin.setProperty("helpdesk_api_url", "http://localhost:${server.port}/helpdesk/")
        Beacon.getInstance().clear()
        Beacon.getInstance().setBeaconId("beacon")
    }

    @After
    fun stopStandIn() = server.close()

    @Test
    fun articlesStackAndComeBackFromTheCache() {
        val reducer = koin.get<ArticleReducer>()
        // Each OpenArticle pushes an entry onto the reducer's article stack, and idleUntil polls
        // until the stack has the expected shape.
        reducer.reduce(ArticleAction.OpenArticle("a1"), BeaconViewState.Initial)
        var articles = idleUntil(reducer) { it.size == 1 && it[0] is ArticleModel.Loaded }
        assertEquals("How records are updated", (articles[0] as ArticleModel.Loaded).details.name)

        // Opening the first related article makes the stack two deep.
        reducer.reduce(ArticleAction.OpenArticle(articles[0].let { (it as ArticleModel.Loaded).details.related[0].id }), BeaconViewState.Initial)
        articles = idleUntil(reducer) { it.size == 2 && it[1] is ArticleModel.Loaded }
        assertEquals("Searching for a player", (articles[1] as ArticleModel.Loaded).details.name)

        // Reopening a1 pushes a third entry but sends no request, because the article comes from
        // the cache.
        val requests = server.requests.size
        reducer.reduce(ArticleAction.OpenArticle("a1"), BeaconViewState.Initial)
        articles = idleUntil(reducer) { it.size == 3 }
        assertEquals(listOf("a1", "a2", "a1"), articles.map { it.articleId })
        assertEquals(requests, server.requests.size)

        // Back pops the third entry, and an unknown id then pushes a Missing entry in its place,
        // keeping the stack at three.
        reducer.reduce(ArticleAction.ArticleBack.INSTANCE, BeaconViewState.Initial)
        reducer.reduce(ArticleAction.OpenArticle("missing"), BeaconViewState.Initial)
        articles = idleUntil(reducer) { it.size == 3 && it[2] !is ArticleModel.Loading }
        assertEquals(listOf("a1", "a2", "missing"), articles.map { it.articleId })
        assertTrue(articles[2] is ArticleModel.Missing)
    }

    @Test
    fun anArticleIsRatedOnceAndASecondRatingFails() {
        val reducer = koin.get<ArticleReducer>()
        reducer.reduce(ArticleAction.OpenArticle("a3"), BeaconViewState.Initial)
        idleUntil(reducer) { it.lastOrNull() is ArticleModel.Loaded }

        // A negative rating is recorded once, and the loaded article's state returns to the
        // default LoadState.
        reducer.reduce(ArticleAction.SendNegativeRating("a3"), BeaconViewState.Initial)
        idleUntil(reducer) { route.ratings.isNotEmpty() && (it.last() as ArticleModel.Loaded).state == ArticleModel.Loaded.LoadState() }
        assertEquals("""{"rating":"negative"}""", route.ratings.values.single())

        // A second rating on the same article ends in an error state, and the route still holds
        // one rating.
        reducer.reduce(ArticleAction.SendPositiveRating("a3"), BeaconViewState.Initial)
        idleUntil(reducer) { (it.last() as ArticleModel.Loaded).state.isError }
        assertEquals(1, route.ratings.size)
    }

    @Test
    @Config(application = DakggApplication::class)
    fun helpInTheSettingsOpensTheHomeWhereASearchListsArticlesThatOpenAndCanBeRated() {
        val home = openHelpFromSettings()
        val list = home.findViewById<RecyclerView>(R.id.hs_beacon_articles)!!
        assertEquals(listOf("How records are updated", "Setting up shop alarms"), await { titles(list).takeIf { it.size == 2 } })

        // A search runs on the keyboard's search action, and "private game" matches one article.
        home.findViewById<EditText>(R.id.hs_beacon_search_input)!!.apply { setText("private game") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("Records of a private game"), await { titles(list).takeIf { it.size == 1 } })

        tap(rowAt(list, 0))
        val article = Robolectric.buildActivity(ArticleActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val title = article.findViewById<TextView>(R.id.hs_beacon_article_title)!!
        await { title.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Records of a private game", title.text.toString())
        assertTrue(article.findViewById<TextView>(R.id.hs_beacon_article_body)!!.text.contains("not counted in ranked records"))

        // A touch on the positive thumb records a rating under "a4/" followed by the datastore's
        // device id.
        touch(article.findViewById(R.id.btnPositiveRating)!!)
        assertEquals("""{"rating":"positive"}""", await { route.ratings["a4/" + koin.get<BeaconDatastore>().deviceId] })
    }

    @Test
    fun aSearchLoadsItsNextPageAtTheEndOfTheList() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.hs_beacon_articles)!!
        // Searching "a" fills the first page of four. Shrinking the list to 200 pixels high and
        // scrolling far down reaches its end, which loads the second page, for five titles in all.
        home.findViewById<EditText>(R.id.hs_beacon_search_input)!!.apply { setText("a") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { titles(list).size.takeIf { it >= 4 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200)
        list.scrollBy(0, 5000)
        assertEquals(5, await { titles(list).size.takeIf { it == 5 } })
        assertEquals("Turning off notifications", titles(list).last())
        // The last page ends with the footer, whose tap opens the ask tab.
        val footer = rowAt(list, list.adapter!!.itemCount - 1)
        assertEquals("Talk to us", (footer as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        // Tapping the footer shows the home's ask section.
        tap(footer)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.hs_beacon_ask_section)!!.visibility)
    }

    @Test
    fun anArticlesLinksOpenTheLinkedArticleHereAndOthersOutside() {
        val article = openArticle("a4")
        val title = article.findViewById<TextView>(R.id.hs_beacon_article_title)!!
        val body = article.findViewById<TextView>(R.id.hs_beacon_article_body)!!
        await { title.text.toString().takeIf { it == "Records of a private game" } }
        val text = body.text as Spanned
        // Sorted by position, the body's first link points to another article and the second leads
        // outside the SDK. Clicking the outside link starts an activity for its URL through the
        // application.
        val (inSdk, outside) = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        outside.onClick(body)
        assertEquals("https://example.org/faq", shadowOf(article.application).nextStartedActivity.dataString)
        inSdk.onClick(body)
        // The in-SDK link loads the linked article into the same screen, replacing the title.
        assertEquals("How records are updated", await { title.text.toString().takeIf { it != "Records of a private game" } })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aNegativeRatingOffersTheEscalationSheetWhoseTalkToUsOpensTheAskTab() {
        val article = openArticle("a3")
        await { article.findViewById<TextView>(R.id.hs_beacon_article_title)!!.text.toString().takeIf { it.isNotEmpty() } }
        // At rest the thumb's animation draws the thumb, so it shows even once its icon has faded for the animation.
        val thumb = article.findViewById<LottieAnimationView>(R.id.negativeLottieRatingAnimation)!!
        // Native graphics mode draws real pixels, so a non-zero pixel at the thumb's centre shows
        // that the thumb is visible at rest.
        assertTrue(android.graphics.Bitmap.createBitmap(thumb.width, thumb.height, android.graphics.Bitmap.Config.ARGB_8888).also { thumb.draw(android.graphics.Canvas(it)) }.getPixel(thumb.width / 2, thumb.height / 2) != 0)
        touch(article.findViewById(R.id.btnNegativeRating)!!)
        // The thumb's animation plays to its end (Robolectric draws no frames of it).
        article.findViewById<LottieAnimationView>(R.id.negativeLottieRatingAnimation)!!.progress = 1f
        // The escalation sheet appears as the latest dialog, and the negative rating is recorded.
        val sheet = await { ShadowDialog.getLatestDialog() as? EscalationFeedbackDialog }
        assertEquals("""{"rating":"negative"}""", await { route.ratings["a3/" + koin.get<BeaconDatastore>().deviceId] })
        assertEquals("Talk to us", sheet.findViewById<TextView>(R.id.escalationCardTalkTitle)!!.text.toString())
        // The sheet's Talk to us card starts HomeActivity in ASK mode and finishes the article.
        tap(sheet.findViewById<View>(R.id.escalationCardTalk)!!)
        val ask = await { shadowOf(article).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, ask.component!!.className)
        assertEquals("ASK", ask.getStringExtra(HomeActivity.EXTRA_MODE))
        assertTrue(article.isFinishing)
    }

    @Test
    fun aBeaconWithNeitherDocsNorMessagingShowsTheHomesSetupError() {
        // The route answers only three-segment paths, with a beacon that has just an id, so the
        // beacon has neither docs nor messaging. Every other path gets null from the route.
        StandInServer(port = 0).route { _, path, _, _ -> if (path.trim('/').split('/').size == 3) 200 to """{"id":"beacon"}""" else null }.use { off ->
            koin.setProperty("helpdesk_api_url", "http://localhost:${off.port}/helpdesk/")
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val error = home.findViewById<View>(R.id.hs_beacon_home_error)!!
            // The home shows its error view, titled "Help is not set up".
            assertEquals("Help is not set up", await { home.findViewById<TextView>(R.id.errorTitle)!!.text.toString().takeIf { error.visibility == View.VISIBLE } })
        }
    }

    /** The rating thumbs take touches (a long press plays their animation), not plain clicks. */
    private fun touch(view: View) =
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }

    private fun openArticle(id: String): ArticleActivity {
        // The config is loaded before the article screen opens, and the id is passed as the
        // "articleId" extra.
        runBlocking { koin.get<GetConfigUseCase>().invoke(config.Mode.DEFAULT) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        return Robolectric.buildActivity(ArticleActivity::class.java, Intent(app, ArticleActivity::class.java).putExtra("articleId", id)).setup().get()
    }

    private fun titles(list: RecyclerView): List<String> {
        // Lays the list out at 1080×1920 to bind its rows, then returns each row's article title
        // and skips rows that have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.hs_beacon_article_title)?.text?.toString() }
    }

    private fun <T : Any> waitFor(value: () -> T?): T = com.sysano.dakgg.await(value = value)

    /**
     * Polls the reducer's view state until its article list satisfies done, then returns that
     * list. The list counts as empty when the state is no ArticleViewState.
     */
    private fun idleUntil(reducer: ArticleReducer, done: (List<ArticleModel>) -> Boolean): List<ArticleModel> = waitFor {
        (reducer.stateLiveData.value as? ArticleViewState)?.articles.orEmpty().takeIf(done)
    }
}
