/*
 * Builds a top tab bar and a sub tab bar from the selected game's menu config, and keeps them in
 * step with a ViewPager2 and a stack of visited menus. setupController must run first: it stores
 * the views, fills menuMap on a background dispatcher, then on the main thread adds the tabs,
 * calls onReady and restores the top history entry. Tab callbacks, moveTo and handleBackPressed
 * push or pop CurrentMenu entries and reselect tabs. postMenuChange then moves the pager before
 * sendCurrentMenuInfo hands the menu to that page's BaseFragment. menuMap is keyed by target
 * string, and currentMenu holds the last menu handed to a fragment.
 */
package com.sysano.dakgg.ui.main.common.controller

import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.FadeInPageTransformer
import app.menu.LnbPresent
import app.menu.MapEntryOrderComparator
import app.menu.MenuPresent
import app.menu.SnbPresent
import app.menu.SubMenuOrderComparator
import app.menu.TabPositionTask
import app.menu.TabScrollTask
import recordmain.StringLengthComparator

/**
 * Subclasses can override handleBackPressed and reach tabLayout and selectTabAt, since those are
 * open or protected.
 */
open class TabPositionController(
    private val menuProperties: MenuProperties,
    private val i18nProperties: I18nProperties,
    val gameProperties: GameProperties,
    val scope: CoroutineScope
) {
    /**
     * Keys are menu targets. A group with sub menus is stored under the group's own target, using
     * its first sorted sub item's slot, and each later sub item under its own target; an equal
     * target from a later item overwrites the earlier entry.
     */
    private val menuMap = mutableMapOf<String, MenuPresent>()
    /**
     * Top entry is the menu on screen. An empty stack means the first (order 0) tab is shown,
     * because onLnbTabSelected and handleBackPressed empty it or fall back to that tab.
     */
    val historyStack = Stack<CurrentMenu>()
    /**
     * Country at the last setup; setupController compares it with i18nProperties.i18nCountry to
     * tell whether the language changed since the history was recorded.
     */
    var i18nCountry = i18nProperties.i18nCountry
    private var viewPager: ViewPager2? = null
    private var adapter: TabFragmentAdapter? = null
    protected var tabLayout: TabLayout? = null
    private var subTabLayout: TabLayout? = null
    var onReady: (() -> Unit)? = null
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    private var subTabListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Last menu sent to a fragment, or null while the order 0 tab is shown; moveTo and
     * moveToTarget fall back to it when no key matches, and sendCurrentMenuInfo uses its target to
     * skip repeats.
     */
    var currentMenu: CurrentMenu? = null

    fun setupController(
        viewPager: ViewPager2?,
        adapter: TabFragmentAdapter?,
        tabLayout: TabLayout?,
        subTabLayout: TabLayout?,
    ) {
        this.viewPager = viewPager
        this.adapter = adapter
        this.tabLayout = tabLayout
        this.subTabLayout = subTabLayout

        // Only menu building runs on Dispatchers.Default; all view work is switched to Main below.
        scope.launch(Dispatchers.Default) {
            // Cleared so a repeated setup does not keep targets from an earlier game or config.
            menuMap.clear()
            val select = menuProperties.menuConfig.getSelectGameMenuList(gameProperties.game)
            // lnbOrder counts every item, including those without a target, so orders can skip:
            // items A, B (no target), C get orders 0 and 2.
            select?.menuItem?.forEachIndexed { lnbOrder, menuItem ->
                if (menuItem.target != null) {
                    if (menuItem.subMenu != null) {
                        // sortedWith returns a sorted copy, and index is the position in that
                        // copy. If the first sorted item has no target, no entry is stored under
                        // the group's target.
                        menuItem.subMenu?.sortedWith(SubMenuOrderComparator<Any>())
                            ?.forEachIndexed { index, menu ->
                                if (menu.target != null) {
                                    val target = menu.target
                                    // SnbPresent records whether the target is a valid URL and
                                    // takes the sorted index as its order within the group.
                                    val subMap =
                                        if (0 == index) menuItem.target!! to MenuPresent.Factory.fromMenuItem(
                                            menuItem,
                                            lnbOrder
                                        ) else target!! to SnbPresent(
                                            lnbOrder,
                                            menu.i18n ?: "",
                                            menu.linkType ?: "",
                                            menu.target ?: "",
                                            URLUtil.isValidUrl(menu.target),
                                            index
                                        )
                                    menuMap[subMap.first] = subMap.second
                                }
                            }
                    } else {
                        // Items without sub menus are stored directly under their own target.
                        menuMap[menuItem.target!!] = MenuPresent.Factory.fromMenuItem(
                            menuItem,
                            lnbOrder
                        )
                    }
                }
            }

            // Rebuilding menuMap from the sorted copy keeps its iteration order as
            // StringLengthComparator sets it (longest first), so first-match lookups in moveTo and moveToTarget, which
            // test target.contains(key), see keys in that order.
            menuMap.toSortedMap(StringLengthComparator()).apply {
                menuMap.clear()
                menuMap.putAll(this)
            }

            withContext(Dispatchers.Main) {
                // Set here, on the main thread, because the pager is a view.
                this@TabPositionController.viewPager?.setPageTransformer(FadeInPageTransformer())

                this@TabPositionController.tabLayout?.apply {
                    // Only LnbPresent entries become top tabs. They are re-sorted by
                    // MapEntryOrderComparator because menuMap is now ordered by key length.
                    menuMap.asSequence()
                        .filter { it.value is LnbPresent }
                        .toMutableList()
                        .also { list ->
                            list.sortWith(MapEntryOrderComparator<Any>())
                        }.forEach { (_, menu) ->
                            this.newTab().also { tab ->
                                tab.text = I18nProperties.getNonEmptyString(
                                    i18nProperties.i18nMap, *menu.splitI18nKeys(),
                                )
                                // The tag holds the target, so onLnbTabSelected can look the menu
                                // up with menuMap[tab.tag]; addTab with false adds without
                                // selecting.
                                tab.tag = menu.target
                            }.also { newTab ->
                                addTab(newTab, false)
                            }
                        }

                    // 탭 간격 조정
                    for (i in 0 until (this.getChildAt(0) as ViewGroup).childCount) {
                        // Child 0 of a TabLayout is the strip that holds the tab views; weight 0
                        // with WRAP_CONTENT sizes each tab to its text instead of sharing the
                        // width. Margins and padding are raw pixels.
                        val tab: View = (this.getChildAt(0) as ViewGroup).getChildAt(i)
                        tab.apply {
                            minimumWidth = 0
                            (layoutParams as LinearLayout.LayoutParams).apply {
                                weight = 0F
                                marginEnd = 28; marginStart = 28
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            setPadding(13, 0, 13, 0)
                        }
                    }

                    requestLayout()
                }

                // Runs after the tabs exist but before any tab is selected or history is restored.
                onReady?.invoke()

                if (historyStack.isNotEmpty()) {
                    val currentMenu = historyStack.peek().apply {
                        // URL targets lose their localized query for the current country, so they
                        // compare the same way as targets stored by moveTo.
                        if (URLUtil.isValidUrl(target)) {
                            target = Game.removeLocalizedQuery(
                                gameProperties.game,
                                i18nProperties.i18nCountry,
                                target
                            )
                        }
                    }
                    // 국가값이 바뀌었으면 현재 i18n 국가값으로 갱신
                    if (i18nCountry != i18nProperties.i18nCountry) {
                        // Pop, then push the same entry back: the stack keeps its contents, but
                        // currentMenu becomes the entry beneath it, or null if it was alone.
                        // sendCurrentMenuInfo then sees a different target and resends the menu in
                        // the new language. The local val shadows the property, hence the
                        // qualified name.
                        i18nCountry = i18nProperties.i18nCountry
                        historyStack.pop()
                        this@TabPositionController.currentMenu = peekHistory()
                        historyStack.push(currentMenu)
                    } else {
                        // Same country: send straight to the page; this is skipped if currentMenu
                        // already has this target.
                        moveToTarget(currentMenu.target)
                    }
                    // Tabs are reselected through selectTabAt and populateSubTabs, so no tab
                    // listener fires during the restore.
                    when (val menu = currentMenu.menu) {
                        is LnbPresent -> {
                            selectTabAt(menu.order)
                            populateSubTabs(0, menu.subMenu)
                        }

                        is SnbPresent -> {
                            selectTabAt(menu.lnbOrder)
                            findGroup(menu.lnbOrder)?.let {
                                populateSubTabs(menu.order, it.subMenu)
                            }
                        }
                    }
                    postMenuChange(
                        currentMenu.menu
                    ) {
                        sendCurrentMenuInfo(currentMenu.menu, currentMenu.menu.target, force = false)
                    }
                } else {
                    // With no history, the first tab is selected with listeners attached, so
                    // tabListener is notified.
                    this@TabPositionController.tabLayout?.apply {
                        selectTab(getTabAt(0))
                    }
                }
            }
        }
    }

    /**
     * Listeners are stored only when the matching layout exists, so this must follow
     * setupController. Clearing first keeps selectTabAt and populateSubTabs, which re-add the
     * stored listener, from stacking duplicates.
     */
    fun setTabListeners(
        tabListener: TabLayout.OnTabSelectedListener?,
        subTabListener: TabLayout.OnTabSelectedListener?
    ) {
        tabLayout?.apply {
            clearOnTabSelectedListeners()
            this@TabPositionController.tabListener = tabListener
            addOnTabSelectedListener(tabListener as TabLayout.OnTabSelectedListener)
        }
        subTabLayout?.apply {
            clearOnTabSelectedListeners()
            this@TabPositionController.subTabListener = subTabListener
            addOnTabSelectedListener(subTabListener as TabLayout.OnTabSelectedListener)
        }
    }

    fun onLnbTabSelected(tab: TabLayout.Tab) {
        // Tabs whose tag is not a menuMap key are ignored.
        menuMap[tab.tag]?.let {
            tabLayout?.post {
                // Posted so the scroll runs after the tab strip is laid out.
                tabLayout?.setScrollPosition(tab.position, 0f, true)
            }
            val subNo = 0
            when (it) {
                is LnbPresent -> {
                    // Order 0 is the home tab: the page moves without a callback, and the history
                    // and currentMenu are reset.
                    if (it.order == 0) {
                        postMenuChange(it, null)
                        historyStack.clear()
                        currentMenu = null
                    } else {
                        // Groups with sub menus push nothing here; their sub tab at index 0 is
                        // selected below with subTabListener already attached, so that listener is
                        // notified.
                        if (it.subMenu.isNullOrEmpty()) {
                            val current = CurrentMenu(it.target, it, i18nCountry)
                            historyStack.push(current)

                            postMenuChange(
                                it
                            ) {
                                sendCurrentMenuInfo(it, it.target, force = false)
                            }
                        }
                    }

                    val menus = it.subMenu

                    subTabLayout?.apply {
                        clearOnTabSelectedListeners()
                        removeAllTabs()
                        if (menus != null) {
                            visibility = View.VISIBLE
                            // Attached before the tabs are added, unlike populateSubTabs, so
                            // addTab(..., true) for index 0 notifies subTabListener.
                            addOnTabSelectedListener(subTabListener as TabLayout.OnTabSelectedListener)
                            menus.forEachIndexed { index, menu ->
                                this.newTab().apply {
                                    this.text = I18nProperties.getNonEmptyString(
                                        i18nProperties.i18nMap,
                                        *menu.splitI18nKeys()
                                    )
                                    this.tag = menu.target
                                }.also { newTab ->
                                    addTab(
                                        newTab,
                                        subNo == index
                                    )
                                }
                            }
                            post(TabScrollTask(this, subNo))
                        } else visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    fun onSnbTabSelected(tab: TabLayout.Tab) {
        menuMap[tab.tag]?.let {
            // A push happens only when the target differs from the top entry, so reselecting the
            // same sub tab adds no duplicate history.
            val top = peekHistory()
            if (it.target != top?.target) {
                historyStack.push(CurrentMenu(it.target, it, i18nCountry))
            }
            postMenuChange(
                it,

                ) {
                sendCurrentMenuInfo(
                    it,
                    it.target,
                    force = false
                )
            }
        }
    }

    fun moveTo(
        target: String,
        isStackAppend: Boolean = true,
        isSetCurrent: Boolean = false,
        menuPresent: MenuPresent? = null
    ) {
        // The menu comes from menuPresent if given, else from the first menuMap key that target
        // contains, else from currentMenu. Keys are tried longest first, so for keys "/a/b" and
        // "/a", target "/a/b?x=1" matches "/a/b". If nothing resolves, nothing happens.
        val menu = menuPresent
            ?: menuMap.entries.asSequence().firstOrNull { target.contains(it.key) }?.value
            ?: currentMenu?.menu

        if (menu != null) {
            // The target is stored without its localized query, which isCurrentTarget relies on
            // when it localizes the top entry again.
            val current = CurrentMenu(
                Game.removeLocalizedQuery(gameProperties.game, i18nProperties.i18nCountry, target),
                menu,
                i18nCountry
            )
            if (isStackAppend) historyStack.push(current)
            when (menu) {
                is LnbPresent -> {
                    selectTabAt(menu.order)
                    populateSubTabs(0, menu.subMenu)
                }

                is SnbPresent -> {
                    selectTabAt(menu.lnbOrder)
                    findGroup(menu.lnbOrder)?.let {
                        populateSubTabs(menu.order, it.subMenu)
                    }
                }
            }

            // isSetCurrent sends to the page for the re-resolved menu without moving the pager;
            // otherwise the pager moves first.
            if (isSetCurrent) {
                moveToTarget(current.target)
            } else {
                postMenuChange(menu) { sendCurrentMenuInfo(menu, current.target, false) }
            }
        }
    }

    /**
     * Returns null on an empty stack, since Stack.peek would throw EmptyStackException.
     */
    fun peekHistory() =
        if (historyStack.isEmpty()) null else historyStack.peek()

    protected fun selectTabAt(lnbOrder: Int) {
        tabLayout?.let { tabLayout ->
            tabLayout.getTabAt(lnbOrder)?.let { lnb ->
                tabLayout.apply {
                    // All listeners are removed during the programmatic select, so it does not
                    // re-enter onLnbTabSelected; only the stored tabListener is re-added.
                    clearOnTabSelectedListeners()
                    selectTab(lnb)
                    addOnTabSelectedListener(tabListener as TabLayout.OnTabSelectedListener)
                }
            }
            // The scroll is posted even when no tab exists at lnbOrder.
            tabLayout.post {
                tabLayout.setScrollPosition(lnbOrder, 0f, true)
            }
        }
    }

    /**
     * The sub bar is rebuilt with the tab at position selected silently, because the listener is
     * added only after the tabs. An out-of-range position selects nothing, and an empty list
     * leaves the bar visible with no tabs.
     */
    private fun populateSubTabs(position: Int, subMenu: List<MenuPresent>?) {
        subTabLayout?.apply {
            clearOnTabSelectedListeners()
            removeAllTabs()
            if (subMenu != null) {
                visibility = View.VISIBLE
                subMenu.forEachIndexed { index, subMenuPresent ->
                    newTab().apply {
                        text = I18nProperties.getNonEmptyString(
                            i18nProperties.i18nMap,
                            *subMenuPresent.splitI18nKeys()
                        )
                        tag = subMenuPresent.target
                    }.also { newTab ->
                        addTab(newTab, position == index)
                    }
                }
                post(TabPositionTask(this, position))
            } else {
                visibility = View.GONE
            }
            addOnTabSelectedListener(subTabListener as TabLayout.OnTabSelectedListener)
        }
    }

    /**
     * Uses the same lookup as moveTo but changes neither the history nor the tabs; the page gets
     * the target without its localized query.
     */
    private fun moveToTarget(target: String) {
        (menuMap.entries.asSequence().firstOrNull { target.contains(it.key) }?.value
            ?: currentMenu?.menu)?.let { menu ->
            val currentTarget =
                Game.removeLocalizedQuery(gameProperties.game, i18nProperties.i18nCountry, target)
            sendCurrentMenuInfo(menu, currentTarget, false)
        }
    }

    /**
     * The work is posted to the pager. If the pager already shows the menu's page, callback runs
     * now. Otherwise the page changes first and callback runs once the move is laid out, when the
     * page's fragment exists.
     */
    fun postMenuChange(menu: MenuPresent, callback: (() -> Unit)?) {
        // Local copies allow smart casts and are captured by the posted lambda; if either is null,
        // nothing is posted and callback never runs.
        val adapter = adapter
        val viewPager = viewPager
        if (adapter != null && viewPager != null) {
            viewPager.post {
                val next = adapter.findPosition(menu.target)
                if (viewPager.currentItem == next) {
                    callback?.invoke()
                } else {
                    viewPager.setCurrentItem(next, false)
                    viewPager.post { callback?.invoke() }
                }
            }
        }
    }

    /**
     * A group gives its first sub item when that is an SnbPresent; a sub item gives itself; an
     * unknown key or any other type gives null.
     */
    fun findLink(key: Any?): SnbPresent? =
        menuMap[key]?.let {
            when (it) {
                is LnbPresent -> {
                    it.subMenu?.getOrNull(0) as? SnbPresent
                }

                is SnbPresent -> {
                    it as SnbPresent
                }

                else -> null
            }
        }

    fun sendCurrentMenuInfo(menu: MenuPresent, target: String, force: Boolean) {
        adapter?.let { adapter ->
            val position = adapter.findPosition(menu.target)
            // The page's fragment is the one whose "fragment_position" argument equals the adapter
            // position for menu.target; if none is found, or it is not a BaseFragment, nothing is
            // sent and currentMenu stays unchanged.
            val find = adapter.fragmentManager.fragments.firstOrNull { fragment ->
                fragment.arguments?.let { bundle ->
                    bundle.getInt("fragment_position") == position
                } ?: false
            }
            if (find != null && find is BaseFragment) {
                val current = CurrentMenu(target, menu, i18nCountry)
                // Unless forced, a target equal to currentMenu's is not resent, but currentMenu is
                // still replaced below; setCurrentMenu runs in a coroutine on scope.
                if (force || currentMenu?.target != target) {
                    scope.launch {
                        find.setCurrentMenu(current)
                    }
                }
                // The home menu (LnbPresent with order 0) is recorded as null, matching
                // onLnbTabSelected's reset.
                currentMenu = if (menu is LnbPresent && menu.order == 0) null else current
            }
        }
    }

    /**
     * Linear scan over every entry; returns null when no group has that order.
     */
    fun findGroup(lnbOrder: Int): LnbPresent? =
        menuMap.values.filterIsInstance<LnbPresent>().firstOrNull { it.order == lnbOrder }

    /**
     * Pops the current entry and restores tabs and page from the new top. If the stack is then
     * empty, the first tab is selected with listeners attached. callback runs in every case, even
     * when the stack was already empty.
     */
    open fun handleBackPressed(callback: (() -> Unit)?) {
        if (historyStack.isNotEmpty()) {
            historyStack.pop()
            peekHistory()?.let { current ->
                (current.menu).let { menu ->
                    when (menu) {
                        is LnbPresent -> {
                            selectTabAt(menu.order)
                            populateSubTabs(0, menu.subMenu)
                        }

                        is SnbPresent -> {
                            selectTabAt(menu.lnbOrder)

                            findGroup(menu.lnbOrder)?.let { group ->
                                populateSubTabs(menu.order, group.subMenu)
                            }
                        }
                    }
                }

                postMenuChange(current.menu) {
                    sendCurrentMenuInfo(current.menu, current.target, false)
                }
            } ?: run {
                tabLayout?.apply {
                    this.selectTab(this.getTabAt(0))
                    this@TabPositionController.currentMenu = null
                }
            }
        }
        callback?.invoke()
    }

    /**
     * 백스택의 peek 위치가 현재 페이지와 일치한지 검사한다.
     */
    fun isCurrentTarget(target: String): Boolean =
        if (historyStack.isEmpty()) {
            false
        } else {
            // Stored targets lack the localized query, so the top entry is localized for the game
            // before the exact string comparison.
            val currentTarget = historyStack.peek().target
            val input = i18nProperties.localizeUrl(gameProperties.game, currentTarget)
            input == target
        }

    /**
     * target is a var so setupController can strip the localized query in place; i18n records the
     * country when the entry was made.
     */
    data class CurrentMenu(var target: String, val menu: MenuPresent, val i18n: I18nCountry)
}
