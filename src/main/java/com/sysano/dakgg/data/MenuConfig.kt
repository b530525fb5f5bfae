/*
 * Holds a menu configuration read from JSON through Gson field names, and looks up link targets in
 * it. The top level has a version and one Menu per game. Each Menu has ordered menu items with
 * optional sub-menus, plus optional line banners grouped by language. Callers pick a game's Menu
 * by its name, then read menu items and sub-menus by list position, so those positions must match
 * the parsed list order.
 */
package com.sysano.dakgg.data

import android.webkit.URLUtil
import com.google.gson.annotations.SerializedName

data class MenuConfig(
    val version: String,

    @SerializedName("menu")
    var menuList: List<Menu>
){

    /**
     * The game value is compared with Game.name in getSelectGameMenuList.
     */
    data class Menu(
        val game: String? = "",

        @SerializedName("menu")
        val menuItem: MutableList<MenuItem>,

        val lineBanner: List<LineBanner>? =null
    )


    data class MenuItem(
        var order: String? = "",

        var i18n: String? = "",

        var linkType: String? = "",

        var target: String? = "",

        val subMenu: MutableList<SubMenu>? = null
    ) {
        /**
         * Splits the key on dots, so "a.b" gives ["a", "b"]. A null key gives an empty array.
         */
        fun i18nToArray(): Array<String> {
            return this.i18n?.split(".")?.toTypedArray() ?: arrayOf()
        }
    }

    data class SubMenu(
        var order: String? = "",

        var i18n: String? = "",

        var linkType: String? = "",

        var target: String? = ""
    ) {

        fun i18nToArray(): Array<String> {
            return this.i18n?.split(".")?.toTypedArray() ?: arrayOf()
        }

    }

    /**
     * Holds banner entries for each language key. The JSON key "default" fills bannerDefault.
     */
    data class LineBanner(
        val ko : MutableList<Language.Ko>? = null,
        val en : MutableList<Language.En>? = null,
        var ja : List<Language.Ja>? = null,


        @SerializedName("default")
        val bannerDefault : MutableList<Language.Default>? = null
    )

    /**
     * Every subclass has the same fields, so any language's entries can be read through this type.
     */
    sealed class Language {
        abstract var order: String?
        abstract var linkType: String?
        abstract var target: String?
        abstract var text: String?
        abstract var textColor: String?
        abstract var backgroundColor: String?

        data class Ko(
            override var order: String? = "",
            override var linkType: String? = "",
            override var target: String? = "",
            override var text: String? = "",
            override var textColor: String? = "",
            override var backgroundColor: String? = "",
        ): Language()

        data class En(
            override var order: String? = "",
            override var linkType: String? = "",
            override var target: String? = "",
            override var text: String? = "",
            override var textColor: String? = "",
            override var backgroundColor: String? = "",
        ): Language()

        data class Ja(
            override var order: String? = "",
            override var linkType: String? = "",
            override var target: String? = "",
            override var text: String? = "",
            override var textColor: String? = "",
            override var backgroundColor: String? = "",
        ): Language()

        data class Default(
            override var order: String? = "",
            override var linkType: String? = "",
            override var target: String? = "",
            override var text: String? = "",
            override var textColor: String? = "",
            override var backgroundColor: String? = "",
        ): Language()
    }

    /**
     * Returns the first Menu whose game equals game.name, or null if none matches.
     */
    fun getSelectGameMenuList(game: Game): Menu? {

        return menuList.find { it.game == game.name }
    }

    fun getSubMenuTargetWebUrl(game: Game, lnbPosition: Int, subLnbPosition: Int): String {
        // The safe calls only cover null values. A position outside its list still makes get
        // throw.
        val target = getSelectGameMenuList(game)?.menuItem?.get(lnbPosition)?.subMenu?.get(subLnbPosition)?.target ?: ""
        // Returns the target only when URLUtil accepts it as a URL; otherwise returns an empty
        // string.
        return if (URLUtil.isValidUrl(target)) target else ""
    }

    fun getTarget(game: Game, position: Int): String {
        // Unlike the sub-menu lookup, this returns the target without a URL check.
        return getSelectGameMenuList(game)?.menuItem?.get(position)?.target ?: ""
    }
}
