package com.sysano.dakgg.ui.main.esports.lol

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.GameListBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.BaseEsportsMainBinding
import app.databinding.RankingBinding
import app.databinding.TabLayoutBinding
import app.i18n.GameProperties
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.await
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.main.StandInPort
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.esports.lol.ranking.RankingFragment
import com.sysano.dakgg.ui.main.esports.lol.ranking.dock.RankingSplitDockFragment
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleFragment
import com.sysano.dakgg.ui.main.esports.lol.schedule.adapter.MatchListAdapter
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailActivity
import com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail.EsportsLOLMatchDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Esports main (J7), schedule (J8), standings (J9), league (J10) and match (J11) pages from the main screen, over the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class, qualifiers = "w360dp-h1600dp")
class EsportsScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<StandInPortApplication>()
    @get:Rule val standIn = StandInPort()

    private val teams = setOf("T1", "KT", "HLE", "DK")

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The main screen on the esports service, as the app opens it for an esports user. */
    private fun esportsMain(): Pair<MainActivity, EsportsMainFragment> {
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment as? EsportsMainFragment
        }
    }

    private fun schedule(main: EsportsMainFragment) =
        DataBindingUtil.getBinding<TabLayoutBinding>(await { main.childFragmentManager.fragments.firstOrNull { it is ScheduleFragment }?.view })!!

    /** Opens the activity that [activity] started and returns the URL its web page loaded. */
    private fun openedPage(activity: Activity, type: Class<out Activity>): String {
        val intent: Intent = await { shadowOf(activity).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        val page = Robolectric.buildActivity(type, intent).setup().get()
        return shadowOf(webView(page.window.decorView)!!).lastLoadedUrl
    }

    @Test
    fun theScheduleOpensOnTheLeaguesLastMonthWithMatchesAndAMonthTabShowsThatMonth() {
        val (_, main) = esportsMain()
        val header = DataBindingUtil.getBinding<BaseEsportsMainBinding>(main.requireView())!!
        val schedule = schedule(main)
        // No matches in December: February, the last month with matches, of the current year.
        val february = await { texts(schedule.listView).takeIf { it.size > 10 } }
        assertEquals(listOf("T1", "KT", "KT", "HLE"), february.filter { it in teams })
        assertEquals(listOf("2026", "LCK", "LPL"), texts(header.root).take(3))
        assertEquals(1, schedule.tabLayout.selectedTabPosition)

        schedule.tabLayout.getTabAt(0)!!.view.performClick()
        val january = await { texts(schedule.listView).takeIf { it != february && it.size > 10 } }
        assertEquals(listOf("T1", "HLE", "DK"), january.filter { it in teams })
        assertEquals(listOf("1주차", "2주차"), texts(schedule.gridView))
        assertEquals(0, schedule.tabLayout.selectedTabPosition)
        // The year arrows move between the league's years.
        header.prevButton.performClick()
        await { header.titleText.text.toString().takeIf { it == "2025" } }
    }

    @Test
    fun aMatchRowOpensItsResultOrItsPreviewPage() {
        val (activity, main) = esportsMain()
        val list = schedule(main).listView
        val adapter = list.adapter as MatchListAdapter
        fun row(id: String) = list.findViewHolderForAdapterPosition(
            adapter.items.indexOfFirst { it is MatchSchedulePresent.MatchInfoContents && it.matchId == id })!!.itemView
        await { list.findViewHolderForAdapterPosition(3) }
        row("m3").performClick()
        assertEquals("https://stats.example/esports/ko/match/m3/analysis?set=4", openedPage(activity, EsportsLOLMatchDetailActivity::class.java))
        row("m4").performClick()
        assertEquals("https://stats.example/esports/ko/match/m4/preview", openedPage(activity, EsportsLOLMatchDetailActivity::class.java))
    }

    @Test
    fun theLeagueHeaderOpensTheLeaguePage() {
        val (activity, main) = esportsMain()
        val header = DataBindingUtil.getBinding<BaseEsportsMainBinding>(main.requireView())!!
        await { header.titleText.text.toString().takeIf { it == "2026" } }
        header.headerLayout.performClick()
        assertEquals("https://esports-stats.example/esports/ko/league/LCK", openedPage(activity, EsportsLOLLeagueDetailActivity::class.java))
    }

    @Test
    fun theStandingsShowTheRowsByGroupAndTheSplitPickerListsTheSplits() {
        val (_, main) = esportsMain()
        val header = DataBindingUtil.getBinding<BaseEsportsMainBinding>(main.requireView())!!
        header.tabLayout.getTabAt(1)!!.select()
        val ranking = await { main.childFragmentManager.fragments.firstOrNull { it is RankingFragment && it.view != null } }
        val binding = DataBindingUtil.getBinding<RankingBinding>(ranking.requireView())!!
        val rows = await { texts(binding.listView).takeIf { it.size > 20 } }
        // One header a group, each with its teams; then the legend.
        assertEquals(listOf("#", "T1", "#", "GEN"), rows.filter { it in setOf("#", "T1", "GEN") })
        assertEquals(listOf("esports.standings.Playoffs"), texts(binding.gridView))

        binding.cardView.performClick()
        val dock = await { ranking.childFragmentManager.fragments.firstOrNull { it is RankingSplitDockFragment }?.view }
        assertEquals(listOf("esports.standings.Spring"), texts(DataBindingUtil.getBinding<GameListBinding>(dock)!!.recyclerView))
    }
}
