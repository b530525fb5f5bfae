/*
 * Backs a web-based record screen with Orbit state. It builds menu tabs from the selected game's
 * menu config, keeps a back-navigation stack of visited URLs with their menu positions, and posts
 * side effects for the view to act on. Construction fills menuTabs at once, while the
 * URL-to-menu-index map is built on a background coroutine. findMenuIndex reads that map under the
 * same lock and falls back to the top history entry. A language change goes through
 * initLocalizedMenus, which rebuilds both structures, and updateHistoryStack, which rewrites the
 * stored URLs.
 */
package com.sysano.dakgg.ui.main.record.web

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.MenuConfig
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.menu.model.MenuItemPresent
import app.menu.model.SubMenuPresent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import recordmain.RecordMainEvent
import recordmain.RecordMainStatus
import recordmain.RecordMainUiState
import recordmain.StringLengthComparator
import util.StringUtils

class RecordMainViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<RecordMainUiState, RecordMainEvent> {

    var jobs: Job? = null

    override val container: Container<RecordMainUiState, RecordMainEvent> =
        container(RecordMainUiState()) {
            // The onCreate block runs when the container starts, not while this property is
            // initialised, so it sees the tabs that init has already loaded.
            intent {
                // With no tabs, the default RecordMainUiState is left untouched and currentMenu
                // stays unset.
                if (menuTabs.isNotEmpty()) {
                    // Selects the first tab with Idle status and keeps the existing language and
                    // line-banner flag.
                    reduce { RecordMainUiState(RecordMainStatus.Idle.INSTANCE, menuTabs[0], state.language, state.isLineBannerEnable) }
                }
            }
        }

    // 뒤로가기
    val historyStack = Stack<HistoryEntry>()
    /**
     * url is a var so that updateHistoryStack can rewrite entries in place without rebuilding the
     * stack; menuIndex holds (tab position, sub-tab position or null).
     */
    data class HistoryEntry(val menuIndex: Pair<Int, Int?>, var url: String) {
        override fun toString(): String {
            return "History(menuIndex=$menuIndex, url=$url)"
        }
    }

    fun pushHistory(url: String, pair: Pair<Int, Int?>) {
        historyStack.push(HistoryEntry(pair, url))
    }

    private val menuTabs = ArrayList<MenuItemPresent>()
    private val urlToMenuIndex = LinkedHashMap<String, Pair<Int, Int?>>()

    /**
     * loadMenuTabs fills menuTabs synchronously. parseMenuForTab fills urlToMenuIndex later on
     * Dispatchers.Default, so findMenuIndex can run against an empty map until it is built.
     */
    init {
        loadMenuTabs()
        parseMenuForTab()
    }

    /**
     * Used when there is no history yet. It returns null when there are no tabs at all; otherwise
     * it pairs the first tab's order with its first sub-menu's order (or null) and uses the tab's
     * already localized target.
     */
    fun buildDefaultHistoryEntry(): HistoryEntry? {
        val menuItem = menuTabs.getOrNull(0)
        return menuItem?.let { item ->
            val firstSubMenuIndex = if (!item.subMenu.isNullOrEmpty()) {
                item.subMenu!!.first().order
            } else {
                null
            }
            HistoryEntry(
                menuIndex = item.order to firstSubMenuIndex,
                url = item.target
            )
        }
    }

    /**
     * A null or non-URL value is not localized. null becomes an empty string, and any other
     * invalid text comes back unchanged.
     */
    fun localizeUrl(url: String?): String {
        return if (URLUtil.isValidUrl(url)) {
            Game.getLanguageUrl(
                game = gameProperties.game,
                i18nCountry = i18nProperties.i18nCountry,
                url = url ?: "",
            )
        } else {
            url.orEmpty()
        }
    }

    /**
     * Returns a copy, so callers cannot change the list that findMenuTab and updateLnbTab read.
     */
    fun getMenuTabs(): List<MenuItemPresent> = menuTabs.toList()

    /** The menu tab of the given order (a menu index's first value), or null when none has it. */
    fun findMenuTab(order: Int): MenuItemPresent? = menuTabs.find { it.order == order }

    /**
     * The lock matters because parseMenuForTab may be clearing and refilling the map on
     * Dispatchers.Default at the same moment. The first matching entry wins, so the map's
     * iteration order decides ties.
     */
    fun findMenuIndex(url: String): Pair<Int, Int?> {
        val matchEntry = synchronized(urlToMenuIndex) { urlToMenuIndex.entries.find { entry ->
            if (gameProperties.game.name == Game.ER.name || gameProperties.game.name == Game.LOR.name) {
                url.contains(entry.key)
            } else if (gameProperties.game.name == Game.MAPLE.name) {
                url.contains(entry.key)
            } else {
                // Games other than ER, LOR and MAPLE match only the key's last path segment. For a
                // key ending in "a/b/rank", any URL containing "rank" matches.
                url.contains(entry.key.substringAfterLast("/"))
            }
        } }
        // With no match, the current page's menu index is reused from the top of the history
        // stack, or (0, null) if the stack is empty.
        return matchEntry?.value ?: if (historyStack.isNotEmpty()) {
            val history = historyStack.peek()
            history.menuIndex
        } else {
            Pair(0, null)
        }
    }

    private fun loadMenuTabs() {
        menuTabs.clear()
        // A game with no menu list leaves menuTabs empty, which also disables the onCreate
        // selection.
        menuProperties.menuConfig.getSelectGameMenuList(gameProperties.game)
            ?.menuItem?.forEachIndexed { menuIdx, menuItem ->

                val subMenus = ArrayList<SubMenuPresent>()

                // Sub-menus keep their position in the config list, so skipping one with an
                // invalid order leaves a gap in the indices.
                menuItem.subMenu?.forEachIndexed { subIdx, subMenu ->
                    if (subMenu.order != null && StringUtils.isValidOrder(subMenu.order)) {
                        subMenus.add(
                            SubMenuPresent(
                                subIdx,
                                subMenu.i18n.orEmpty(),
                                subMenu.linkType.orEmpty(),
                                localizeUrl(subMenu.target),
                                URLUtil.isValidUrl(subMenu.target),
                            )
                        )
                    }
                }

                // A tab is kept whenever its order is valid, even if its target is null;
                // localizeUrl then yields "" and the URL-validity flag is false.
                if (menuItem.order != null && StringUtils.isValidOrder(menuItem.order)) {
                    menuTabs.add(
                        MenuItemPresent(
                            menuIdx,
                            menuItem.i18n.orEmpty(),
                            menuItem.linkType.orEmpty(),
                            localizeUrl(menuItem.target),
                            URLUtil.isValidUrl(menuItem.target),
                            if (subMenus.isEmpty()) null else subMenus
                        )
                    )
                }
            }
    }

    fun initLocalizedMenus() = intent {
        // When language is still null, nothing is rebuilt and the current country is just
        // recorded. parseMenuForTab is asynchronous, so the URL map may not be rebuilt yet when
        // OnUpdateLanguage is posted.
        if (state.language != null && state.language != i18nProperties.i18nCountry) {
            parseMenuForTab()
            loadMenuTabs()
            // The view receives the current page's entry, or a default built from the reloaded
            // tabs when the stack is empty.
            val history = historyStack.takeIf { it.isNotEmpty() }?.peek() ?: buildDefaultHistoryEntry()
            postSideEffect(RecordMainEvent.OnUpdateLanguage(history))
        }
        reduce { RecordMainUiState(state.status, state.currentMenu, i18nProperties.i18nCountry, state.isLineBannerEnable) }
    }

    /**
     * index is a position in menuTabs, not a tab order. An index out of range changes nothing.
     */
    fun updateLnbTab(index: Int) = intent {
        menuTabs.getOrNull(index)?.let { menuTab ->
            reduce { RecordMainUiState(RecordMainStatus.TabChanged.INSTANCE, menuTab, state.language, state.isLineBannerEnable) }
        }
    }

    fun syncLnbSnbTab(history: HistoryEntry) = intent {
        // A menu index with no tab of that order clears currentMenu and posts no sync event.
        val menuTab = findMenuTab(history.menuIndex.first)
        reduce { RecordMainUiState(RecordMainStatus.TabChanged.INSTANCE, menuTab, state.language, state.isLineBannerEnable) }
        if (menuTab != null) {
            postSideEffect(RecordMainEvent.OnSyncLnbSnbTab(menuTab, history))
        }
    }

    /**
     * Posts the sync event without touching state, for callers that already hold the tab.
     */
    fun syncLnbSnbTab(menuTab: MenuItemPresent, history: HistoryEntry) = intent {
        postSideEffect(RecordMainEvent.OnSyncLnbSnbTab(menuTab, history))
    }

    fun updateHistoryStack(onComplete: (() -> Unit)?) {
        // Runs on viewModelScope's main dispatcher. onComplete runs only after every entry's URL
        // has been rewritten for the current country.
        viewModelScope.launch {
            historyStack.forEach { history ->
                history.url = Game.updateLanguageParam(
                    gameProperties.game,
                    i18nProperties.i18nCountry,
                    history.url,
                )
            }
            onComplete?.invoke()
        }
    }

    fun onBannerOpen(language: MenuConfig.Language?) = intent {
        // An early return when linkType or target is null posts nothing. Link types are
        // upper-cased before being compared with the TargetEventType names, and any other value is
        // ignored.
        viewModelScope.launch(Dispatchers.IO) {
            val linkType = language?.linkType?.uppercase() ?: return@launch
            val url = localizeUrl(language.target ?: return@launch)
            when (linkType) {
                NotificationDataEntity.TargetEventType.INAPP.name -> {
                    postSideEffect(RecordMainEvent.OnInAppBannerOpen(url))
                }

                NotificationDataEntity.TargetEventType.OUTLINK.name -> {
                    postSideEffect(
                        RecordMainEvent.OnOutLinkBannerOpen(
                            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                        )
                    )
                }

                else -> {}
            }
        }
    }

    fun finishProgressBar() {
        // Shows a full bar for 100 ms, then hides it and resets the progress to 0.
        viewModelScope.launch {
            updateProgressBar(true, 100)
            delay(100L)
            updateProgressBar(false, 0)
        }
    }

    fun updateProgressBar(isVisible: Boolean, progress: Int) = intent {
        postSideEffect(RecordMainEvent.OnUpdateProgressBar(isVisible, progress))
    }

    private fun parseMenuForTab() {
        viewModelScope.launch(Dispatchers.Default) {
            // The whole rebuild holds the lock, so findMenuIndex never sees a half-built map.
            synchronized(urlToMenuIndex) {
            // key: url, value: first=메뉴탭, second=서브메뉴탭
            urlToMenuIndex.clear()
            // Pairs are positions in the config list, including items that are skipped. For a menu
            // item at position 2 with three sub-menus, its own target maps to (2,0), and the
            // second and third sub-menu targets map to (2,1) and (2,2).
            menuProperties.menuConfig.getSelectGameMenuList(gameProperties.game)
                ?.menuItem?.forEachIndexed menuLoop@{ menuItemIdx, menuItem ->

                    val menuItemTarget = menuItem.target ?: return@menuLoop
                    var subMenuFlag = false

                    // 서브 메뉴가 있는 경우,
                    menuItem.subMenu?.also {
                        // A non-null but empty sub-menu list still sets the flag, so such an item
                        // gets no entry at all.
                        subMenuFlag = true
                        // 정렬 결과는 사용하지 않는다
                        it.sortedWith(SubMenuOrderComparator())
                    }?.forEachIndexed subMenuLoop@{ subMenuIdx, subMenu ->
                        val subMenuTarget = subMenu.target ?: return@subMenuLoop
                        if (subMenuIdx == 0) {
                            // 첫번째 item은 menu와 target이 동일
                            // 첫번째 서브 메뉴
                            if (menuItemIdx != 0) {
                                // URLs of the menu item at position 0 are never added; they
                                // resolve only through the history or (0, null) fallback in
                                // findMenuIndex.
                                urlToMenuIndex[localizeUrl(menuItemTarget)] = Pair(menuItemIdx, subMenuIdx)
                            }
                        } else {
                            // 두번째 item부터는 서브 메뉴의 순서와 시작
                            urlToMenuIndex.put(localizeUrl(subMenuTarget), Pair(menuItemIdx, subMenuIdx))
                        }
                    }

                    if (subMenuFlag == false) {
                        // 서브 메뉴가 없을때, 메인 메뉴 탭만 있는 경우,
                        if (menuItemIdx != 0) {
                            // A menu item without sub-menus maps to (position, null), for example
                            // (3, null).
                            urlToMenuIndex[localizeUrl(menuItemTarget)] = Pair(menuItemIdx, null)
                        }
                    }

                }

            // An extra URL per game is mapped to a fixed index pair that is not derived from the
            // config.
            val (specialUrl, pairIndex) = when {
                gameProperties.game.name == Game.ER.name -> {
                    val erGameUrl = StringBuilder("https://")
                        .append("records.example/er/")
                        .append(Game.getLanguageParam(gameProperties.game, i18nProperties.i18nCountry))
                        .append("/players")
                        .toString()
                    erGameUrl to (Pair(1, 0))
                }

                gameProperties.game.name == Game.MAPLE.name -> {
                    "https://ranking.example/rank/reboot" to (Pair(2, 2))
                }

                else -> {
                    null to null
                }
            }
            if (specialUrl != null && pairIndex != null) {
                urlToMenuIndex.put(specialUrl, pairIndex)
            }

            // 비교자 기준으로 다시 정렬한다
            val sortedMap = urlToMenuIndex.toSortedMap(StringLengthComparator())
            urlToMenuIndex.clear()
            urlToMenuIndex.putAll(sortedMap)
            }
        }
    }
}

class SubMenuOrderComparator : Comparator<MenuConfig.SubMenu> {
    override fun compare(o1: MenuConfig.SubMenu, o2: MenuConfig.SubMenu): Int {
        // A non-numeric order is treated like a null order. compareValues sorts null orders before
        // any number.
        val order1 = o1.order?.toIntOrNull()
        val order2 = o2.order?.toIntOrNull()
        // For orders "2", null and "x", the null and "x" entries compare equal, and both sort
        // before "2".
        return compareValues(order1, order2)
    }
}
