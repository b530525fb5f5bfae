/*
 * Opens MainActivity on Game.ESPORTS under StandInPortApplication, with the Korean texts file
 * loaded into I18nProperties, and drives the esports main fragment. Header, schedule tab,
 * standings tab, league chips and detail pages are checked through the visible texts of view
 * subtrees and the URL a detail page's WebView loaded. esportsMain must run first. schedule,
 * league and days then read views under the fragment it returns. openedPage consumes the next
 * started activity, so each tap that starts a page is followed by one call to it.
 */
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
import app.i18n.I18nProperties
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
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
import java.io.File
import java.text.SimpleDateFormat

/** Esports main, schedule, standings, league and match pages from the main screen at the default screen size, over the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class EsportsScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<StandInPortApplication>()
    @get:Rule val standIn = StandInPort()

    /**
     * Filtering texts through this set keeps only team labels, in screen order, so assertions
     * ignore scores and dates.
     */
    private val teams = setOf("T1", "KT", "HLE", "DK", "GEN", "JDG", "TES", "LNG", "EDG")

    /**
     * Hidden views and their subtrees are skipped; blank texts count, which matters when a whole
     * list is compared.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first WebView found depth-first, or null.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The main screen on the esports service, as the app opens it for an esports user (the splash has stored the stand-in's texts). */
    private fun esportsMain(): Pair<MainActivity, EsportsMainFragment> {
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        // Read from a path relative to the working directory and stored as if the splash had saved
        // it.
        I18nProperties(app).i18nMapKoString = File("stubs/server/data/i18n/mobile-app/ko.json").readText()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the nav host's current destination is EsportsMainFragment.
        return activity to await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment as? EsportsMainFragment
        }
    }

    private fun schedule(main: EsportsMainFragment) =
        DataBindingUtil.getBinding<TabLayoutBinding>(await { main.childFragmentManager.fragments.firstOrNull { it is ScheduleFragment }?.view })!!

    /** The league chip named [name] in the main screen's league list. */
    private fun league(header: BaseEsportsMainBinding, name: String): View = await {
        (0 until header.leagueList.childCount).map { header.leagueList.getChildAt(it) }.firstOrNull { name in texts(it) }
    }

    /** Each day header the schedule shows with the day its model holds for that row, both as "MM.dd". */
    private fun days(list: androidx.recyclerview.widget.RecyclerView): List<Pair<String, String>> =
        (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            val model = (list.adapter as MatchListAdapter).items.getOrNull(list.getChildAdapterPosition(row)) as? MatchSchedulePresent.MatchInfoHeader
            val shown = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row) as? app.databinding.MatchScheduleHeaderBinding
            if (model == null || shown == null) null
            else shown.dateText.text.toString().take(5) to SimpleDateFormat("MM.dd").format(model.date.toLong())
        }

    /** Opens the activity that [activity] started and returns the URL its web page loaded. */
    private fun openedPage(activity: Activity, type: Class<out Activity>): String {
        // Consumes the next started intent, which must name the expected activity.
        val intent: Intent = await { shadowOf(activity).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        // Builds that activity from the same intent; the shadow WebView reports the last URL
        // passed to loadUrl.
        val page = Robolectric.buildActivity(type, intent).setup().get()
        return shadowOf(webView(page.window.decorView)!!).lastLoadedUrl
    }

    @Test
    fun theScheduleOpensOnTheLeaguesLastMonthWithMatchesAndAMonthTabTheYearArrowAndALeagueShowTheirs() {
        val (_, main) = esportsMain()
        val header = DataBindingUtil.getBinding<BaseEsportsMainBinding>(main.requireView())!!
        val schedule = schedule(main)
        // No matches in December: February, the last month with matches, of the current year.
        val february = await { texts(schedule.listView).takeIf { it.size > 10 } }
        // Two matches, with home and away names in row order.
        assertEquals(listOf("T1", "KT", "KT", "HLE"), february.filter { it in teams })
        assertEquals(listOf("LCK", "LPL", "2026"), texts(header.root).filter { it in setOf("LCK", "LPL", "2026") })
        // Tab 1 is the month the schedule opened on.
        assertEquals(1, schedule.tabLayout.selectedTabPosition)

        // A month tab shows that month, each day header with its own date.
        tap(schedule.tabLayout.getTabAt(0)!!.view)
        // Waits until the list differs from the earlier month's texts.
        val january = await { texts(schedule.listView).takeIf { it != february && it.size > 10 } }
        assertEquals(listOf("T1", "GEN"), january.filter { it in teams })
        assertEquals(listOf("1주차", "2주차"), texts(schedule.gridView))
        assertEquals(0, schedule.tabLayout.selectedTabPosition)
        // Waits until every attached day header shows its own model's date, then checks the first.
        assertEquals("01.14", await { days(schedule.listView).takeIf { d -> d.isNotEmpty() && d.all { (shown, model) -> shown == model } } }.first().first)
        // The year arrows move between the league's years.
        tap(header.prevButton)
        await { header.titleText.text.toString().takeIf { it == "2025" } }

        // Another league opens on its own last month with matches, its days under their dates.
        tap(league(header, "LPL"))
        await { texts(schedule.listView).takeIf { it.filter { t -> t in teams } == listOf("JDG", "TES") } }
        assertEquals(listOf("03.04" to "03.04", "03.05" to "03.05"), await { days(schedule.listView).takeIf { d -> d.size == 2 && d.all { (shown, model) -> shown == model } } })
        assertEquals("LoL 프로 리그", header.selectedRegionName.text.toString())
    }

    @Test
    fun aMatchRowOpensItsResultOrItsPreviewPage() {
        val (activity, main) = esportsMain()
        val list = schedule(main).listView
        val adapter = list.adapter as MatchListAdapter
        fun row(id: String) = list.findViewHolderForAdapterPosition(
            adapter.items.indexOfFirst { it is MatchSchedulePresent.MatchInfoContents && it.matchId == id })!!.itemView
        // Waits until row 3 exists, so the match rows are bound before they are looked up by id.
        await { list.findViewHolderForAdapterPosition(3) }
        tap(row("m3"))
        // One match opens its result page and the other its preview page, both in
        // EsportsLOLMatchDetailActivity.
        assertEquals("https://stats.example/esports/ko/match/m3/analysis?set=4", openedPage(activity, EsportsLOLMatchDetailActivity::class.java))
        tap(row("m4"))
        assertEquals("https://stats.example/esports/ko/match/m4/preview", openedPage(activity, EsportsLOLMatchDetailActivity::class.java))
    }

    @Test
    fun theLeagueHeaderOpensTheLeaguePage() {
        val (activity, main) = esportsMain()
        val header = DataBindingUtil.getBinding<BaseEsportsMainBinding>(main.requireView())!!
        // Waits for the year title, so the header is loaded before it is tapped.
        await { header.titleText.text.toString().takeIf { it == "2026" } }
        tap(header.headerLayout)
        assertEquals("https://esports-stats.example/esports/ko/league/LCK", openedPage(activity, EsportsLOLLeagueDetailActivity::class.java))
    }

    @Test
    fun theStandingsShowTheRowsByGroupAndTheSplitPickerListsTheSplitsAndFollowTheLeague() {
        val (_, main) = esportsMain()
        val header = DataBindingUtil.getBinding<BaseEsportsMainBinding>(main.requireView())!!
        // Tab 1 is the standings.
        tap(header.tabLayout.getTabAt(1)!!.view)
        // Waits for a RankingFragment that has a view.
        val ranking = await { main.childFragmentManager.fragments.firstOrNull { it is RankingFragment && it.view != null } }
        val binding = DataBindingUtil.getBinding<RankingBinding>(ranking.requireView())!!
        val rows = await { texts(binding.listView).takeIf { "T1" in it } }
        // One header a group, each with its teams; then the legend; the split picker names the split.
        assertEquals(listOf("#", "T1"), rows.filter { it in setOf("#", "T1", "GEN") })
        assertEquals(listOf("그룹 A", "그룹 B"), rows.filter { it.startsWith("그룹") })
        assertEquals(listOf("플레이오프"), texts(binding.gridView))
        assertEquals("스프링", binding.emptyText.text.toString())

        // Tapping the card opens the split picker as a child of the ranking fragment.
        tap(binding.cardView)
        val dock = await { ranking.childFragmentManager.fragments.firstOrNull { it is RankingSplitDockFragment }?.view }
        val picker = DataBindingUtil.getBinding<GameListBinding>(dock)!!
        assertEquals(listOf("스프링"), texts(picker.recyclerView))
        tap(picker.imageView)

        // A league whose standings are not out yet says so under its name; going back shows the first league's split and rows, and no notice.
        tap(league(header, "LPL"))
        // For LPL the whole tab shows only the split name and the notice.
        await { texts(binding.root).takeIf { it == listOf("스플릿 1", "3 LoL 프로 리그 순위를 준비하고 있습니다.") } }
        tap(league(header, "LCK"))
        await { texts(binding.listView).takeIf { "T1" in it } }
        // Back on LCK the split name returns and the notice is gone.
        assertEquals(listOf("스프링"), texts(binding.root).filter { it == "스프링" || "순위를 준비하고" in it })
        assertEquals("LoL 챔피언스 코리아", header.selectedRegionName.text.toString())
    }
}
