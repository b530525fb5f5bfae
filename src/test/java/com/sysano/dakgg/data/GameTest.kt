/*
 * Checks Game's static mapping helpers. Game codes and in-app target URLs resolve to a Game, and
 * language query parameters are added to, replaced in and removed from URLs. Search URLs are built
 * from a region and an encoded name. Unknown or null codes map to Game.ALL, while unrecognised
 * hosts and non-URL targets give null.
 */
package com.sysano.dakgg.data

import com.google.gson.Gson
import com.sysano.dakgg.domain.util.I18nCountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameTest {

    @Test
    fun pushDataNamesItsGame() {
        assertEquals(Game.VAL, Game.getMappingGame("val"))
        assertEquals(Game.ALL, Game.getMappingGame("unknown"))
        assertEquals(Game.ALL, Game.getMappingGame(null))
        // Round-trips the enum through Gson to check it reads back as the same constant.
        assertEquals(Game.PUBG, Gson().fromJson(Gson().toJson(Game.PUBG), Game::class.java))
    }

    @Test
    fun anInAppTargetLeadsToTheGameWhosePageItIs() {
        assertEquals(Game.VAL, Game.getMappingGameWithTarget("https://gamestats.example/valorant/leaderboard?hl=ko"))
        assertEquals(Game.ER, Game.getMappingGameWithTarget("https://gamestats.example/er/characters"))
        assertEquals(Game.LOL, Game.getMappingGameWithTarget("https://champstats.example"))
        // The host decides, not the path: a matching path on another host gives null.
        assertNull(Game.getMappingGameWithTarget("https://elsewhere.example/valorant"))
        assertNull(Game.getMappingGameWithTarget("ma_009"))
    }

    @Test
    fun theLanguageQueryIsSetReplacedAndRemoved() {
        val url = "https://champstats.example/champions?format=stats"
        val ko = Game.getLanguageUrl(Game.LOL, I18nCountry.KO, url)
        // hl is appended with & because the URL already carries a query.
        assertEquals("$url&hl=ko", ko)
        assertEquals("$url&hl=ja", Game.updateLanguageParam(Game.LOL, I18nCountry.JA, ko))
        assertEquals(url, Game.removeLocalizedQuery(Game.LOL, I18nCountry.KO, ko))
        // A non-URL target comes back unchanged.
        assertEquals("ma_009", Game.getLanguageUrl(Game.VAL, I18nCountry.KO, "ma_009"))
        assertEquals("ja", Game.getLanguageParam(Game.ER, I18nCountry.JA))
    }

    @Test
    fun aSearchPageCarriesTheRegionAndTheEncodedName() {
        assertEquals("https://champstats.example/summoners/kr/Hide%20on%20bush",
            Game.LOL.getSearchUrl("Hide on bush", "KR"))
        assertEquals("https://gamestats.example/valorant/profile/name%23KR1", Game.VAL.getSearchUrl("name#KR1", "none"))
    }
}
