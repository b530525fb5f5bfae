/*
 * Keeps the game list as a JSON string under one preference key, alongside a flag that defaults to
 * false. Gson parses the string on every read and serializes the list on every write. With nothing
 * stored, the list is defaultGameList in that order.
 */
package com.sysano.dakgg.common.properties

import android.content.Context
import com.sysano.dakgg.data.Game
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

class GameDockProperties(context: Context):
    AbstractSharedPreferenceProperties(context, "properties_game_service") {

    private val defaultGameList = listOf(
        Game.ESPORTS,
        Game.TFT,
        Game.LOL,
        Game.VAL,
        Game.LOR,
        Game.ER,
        Game.MAPLE,
        Game.PUBG
    )
    /**
     * Guava's TypeToken supplies the generic List<Game?> type that Gson needs to parse the list.
     */
    private val type: Type = object : TypeToken<List<Game?>>() {}.getType()

    /**
     * With two arguments this resolves to the inner delegate class, so reads and writes go through
     * getString2 and putString2.
     */
    private var gameServiceListString by StringProperties(
        "PROPERTIES_KEY_GAME_SERVICE_LIST",
        Gson().toJson(defaultGameList)
    )

    /** The games in the order the service picker lists them. */
    var gameServiceList: List<Game>
        get() = Gson().fromJson(gameServiceListString, type)
        set(value) { gameServiceListString = Gson().toJson(value) }

    var esportsIsClick by BooleanProperties(
        "PROPERTIES_KEY_ESPORTS_IS_CLICK",
        false
    )
}
