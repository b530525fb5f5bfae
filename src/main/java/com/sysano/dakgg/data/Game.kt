/*
 * Each constant bundles a game's web addresses with its drawables: enabled and disabled tab icons,
 * a plain and a new notification icon, and a logo. The companion maps push codes and target URLs
 * back to a constant and rewrites page URLs for the user's language. It strips any hl parameter
 * before adding the current one, so a rewritten URL carries only one language.
 */
package com.sysano.dakgg.data

import android.net.Uri
import com.sysano.dakgg.R
import com.sysano.dakgg.domain.util.I18nCountry

/**
 * The services the app offers. Gson stores a game by its constant name, and push data names the
 * game the same way. ALL stands for the app itself (its own notices).
 *
 * homeUrl is the start page of the game's web service; searchPath builds a record search under
 * it ({support} and {nickname} are filled in). supportList names the regions or platforms a search
 * picks from (short forms go into URLs and labels); it is empty where a search needs none.
 */
enum class Game(
    val homeUrl: String,
    private val searchPath: String,
    val supportList: List<String>,
    val supportShortList: List<String>,
    val enableDrawable: Int,
    val disableDrawable: Int,
    val notiDrawable: Int,
    val notiIsNewDrawable: Int,
    val logo: Int,
) {
    /**
     * ALL and ESPORTS have no home or search page, so getSearchUrl gives back their empty homeUrl.
     * Target matching skips them by URL, which means a target reaches them only through a menu
     * whose game names them.
     */
    ALL("", "", emptyList(), emptyList(), R.drawable.dakgg_logo, R.drawable.dakgg_logo,
        R.drawable.noti_game_all, R.drawable.noti_game_all_new, R.drawable.dakgg_logo),
    ESPORTS("", "", emptyList(), emptyList(), R.drawable.gnb_game_esports_enable, R.drawable.gnb_game_esports_disable,
        R.drawable.noti_game_esports, R.drawable.noti_game_esports, R.drawable.esports_logo),
    /**
     * TFT and LOL share the Region lists, so both search by a region segment.
     */
    TFT("https://autobattler.example", "/profile/{support}/{nickname}", Region.LONG, Region.SHORT,
        R.drawable.gnb_game_tft_enable, R.drawable.gnb_game_tft_disable,
        R.drawable.noti_game_tft, R.drawable.noti_game_tft_new, R.drawable.tft_logo),
    LOL("https://champstats.example", "/summoners/{support}/{nickname}", Region.LONG, Region.SHORT,
        R.drawable.gnb_game_lol_enable, R.drawable.gnb_game_lol_disable,
        R.drawable.noti_game_lol, R.drawable.noti_game_lol_new, R.drawable.lol_logo),
    /**
     * These paths have no {support}, so supportName is ignored, which fits the empty support
     * lists.
     */
    VAL("https://gamestats.example/valorant", "/profile/{nickname}", emptyList(), emptyList(),
        R.drawable.gnb_game_val_enable, R.drawable.gnb_game_val_disable,
        R.drawable.noti_game_val, R.drawable.noti_game_val_new, R.drawable.val_logo),
    LOR("https://gamestats.example/lor", "/profile/{nickname}", emptyList(), emptyList(),
        R.drawable.gnb_game_lor_enable, R.drawable.gnb_game_lor_disable,
        R.drawable.noti_game_lor, R.drawable.noti_game_lor_new, R.drawable.lor_logo),
    ER("https://gamestats.example/er", "/players/{nickname}", emptyList(), emptyList(),
        R.drawable.gnb_game_er_enable, R.drawable.gnb_game_er_disable,
        R.drawable.noti_game_er, R.drawable.noti_game_er_new, R.drawable.er_logo),
    MAPLE("https://mmoguide.example", "/u/{nickname}", emptyList(), emptyList(),
        R.drawable.gnb_game_maple_enable, R.drawable.gnb_game_maple_disable,
        R.drawable.noti_game_maple, R.drawable.noti_game_maple_new, R.drawable.maple_logo),
    /**
     * Its two lists pair by index like Region's, so the same position must hold the matching short
     * form.
     */
    PUBG("https://gamestats.example/pubg", "/profile/{support}/{nickname}", listOf("Steam", "Kakao"), listOf("STEAM", "KAKAO"),
        R.drawable.gnb_game_pubg_enable, R.drawable.gnb_game_pubg_disable,
        R.drawable.noti_game_pubg, R.drawable.noti_game_pubg_new, R.drawable.pubg_logo);

    /**
     * LONG and SHORT pair by index (Korea with KR), so a new region must go into both at the same
     * position.
     */
    private object Region {
        val LONG = listOf("Korea", "Japan", "North America", "Europe West", "Europe Nordic & East", "Oceania", "Brazil")
        val SHORT = listOf("KR", "JP", "NA", "EUW", "EUNE", "OCE", "BR")
    }

    /**
     * The record search page for a nickname; without a search page the home page is given.
     */
    fun getSearchUrl(nickname: String, supportName: String): String =
        if (searchPath.isEmpty()) homeUrl
        else homeUrl + searchPath.replace("{support}", Uri.encode(supportName.lowercase()))
            .replace("{nickname}", Uri.encode(nickname))

    /**
     * getMappingGame compares names case-insensitively, so "lol" and "LOL" both give LOL, while
     * null or an unknown code gives ALL. getMappingGameWithTarget treats a null target as null and
     * uses a plain string prefix test. Picking the longest match settles cases where one home URL
     * starts another. The menu fallback looks at items and their submenus, then needs menu.game to
     * equal a constant name exactly, with case counting.
     */
    companion object {
        /** The query parameter that carries the page language. */
        const val LANGUAGE_QUERY = "hl"

        /**
         * The game that push data names by its code (the constant name, in any case); an unknown
         * code is the app's own (ALL).
         */
        @JvmStatic
        fun getMappingGame(code: String?): Game =
            entries.firstOrNull { it.name.equals(code, ignoreCase = true) } ?: ALL

        /**
         * The game whose web service holds the target page (the longest home URL it starts with),
         * else the game whose menus name the target (an in-app code such as "ma_009"), or null.
         */
        @JvmStatic
        fun getMappingGameWithTarget(target: String?, menuConfig: MenuConfig? = null): Game? = target?.let { t ->
            entries.filter { it.homeUrl.isNotEmpty() && t.startsWith(it.homeUrl) }.maxByOrNull { it.homeUrl.length }
                ?: menuConfig?.menuList?.firstOrNull { menu ->
                    menu.menuItem.any { item -> item.target == t || item.subMenu.orEmpty().any { it.target == t } }
                }?.let { menu -> entries.firstOrNull { it.name == menu.game } }
        }

        /** The language as the game's pages name it: "ko", "en" or "ja". */
        @JvmStatic
        fun getLanguageParam(game: Game, i18nCountry: I18nCountry): String = i18nCountry.code.trimEnd('-')

        /**
         * The url with the language of i18nCountry set (an earlier language is replaced). A string
         * that is no absolute URL comes back unchanged.
         */
        @JvmStatic
        fun getLanguageUrl(game: Game, i18nCountry: I18nCountry, url: String): String {
            // Stripping first keeps a single hl: for example, ...?hl=ko&x=1 becomes ...?x=1&hl=
            // followed by getLanguageParam's value.
            val uri = Uri.parse(removeLocalizedQuery(game, i18nCountry, url))
            // Opaque URIs and host-less relative paths come back exactly as passed, any old hl
            // included, not in the stripped form.
            if (uri.isOpaque || uri.host.isNullOrEmpty()) return url
            // appendQueryParameter encodes the value and places hl after all the kept parameters.
            return uri.buildUpon().appendQueryParameter(LANGUAGE_QUERY, getLanguageParam(game, i18nCountry)).build().toString()
        }

        // This is a second name for getLanguageUrl, with the same arguments and result.
        @JvmStatic
        fun updateLanguageParam(game: Game, i18nCountry: I18nCountry, url: String): String =
            getLanguageUrl(game, i18nCountry, url)

        /**
         * The target without its language, so that it names the same page in every language.
         * The other query parameters keep their order.
         */
        @JvmStatic
        fun removeLocalizedQuery(game: Game, i18nCountry: I18nCountry, target: String): String {
            val uri = Uri.parse(target)
            // Without hl there is nothing to strip, so the target is returned untouched, encoding
            // included.
            if (uri.isOpaque || uri.getQueryParameter(LANGUAGE_QUERY) == null) return target
            // clearQuery keeps the scheme, authority, path and fragment; the loop below re-adds
            // every parameter except hl.
            val builder = uri.buildUpon().clearQuery()
            for (name in uri.queryParameterNames) {
                if (name == LANGUAGE_QUERY) continue
                // Every value of a repeated name is kept, so a=1&hl=ko&a=2 becomes a=1&a=2.
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
            return builder.build().toString()
        }
    }
}
