/*
 * Remembers which Game the user picked, kept as Gson JSON in a string property, plus one support
 * index per game for TFT, LOL and PUBG in separate int properties. getGame parses that JSON on
 * every call, and getSupportType and setSupportType choose the int property by comparing the
 * current game's name() with those three constants. getSupportName turns the chosen index into a
 * label from the game's support list or short list. Because the index follows the selected game,
 * setGameProperty changes which index the support methods read and write. The alias getters all
 * return getGame(), and getEnvironment and getKey return getSupportName.
 */
package app.i18n;

import android.content.Context;

import com.sysano.dakgg.common.properties.AbstractProperties;
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties;
import com.sysano.dakgg.data.Game;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GameProperties extends AbstractSharedPreferenceProperties {
    public GameProperties(Context context) {
        super(context, "properties_game");
    }

    /**
     * Built with the JSON of Game.TFT as its second argument; reads and writes use delegates[0].
     */
    public final AbstractProperties.StringProperties gameStringProperty = new AbstractProperties.StringProperties("PROPERTIES_KEY_USER_GAME", new Gson().toJson(Game.TFT));
    /**
     * Indices 1, 2 and 3 of delegates pair with the TFT, LOL and PUBG properties, in that order.
     */
    public final AbstractProperties.IntProperty tftSupportTypeProperty = new AbstractProperties.IntProperty("PROPERTIES_KEY_TFT_SUPPORT_TYPE");
    public final AbstractProperties.IntProperty lolSupportTypeProperty = new AbstractProperties.IntProperty("PROPERTIES_KEY_LOL_SUPPORT_TYPE");
    public final AbstractProperties.IntProperty pubgSupportTypeProperty = new AbstractProperties.IntProperty("PROPERTIES_KEY_PUBG_SUPPORT_TYPE");

    public final Game getGame() {
        // Parsed anew on each call, so callers see the game matching the latest setGameProperty.
        Object fromJson = new Gson().fromJson((String) gameStringProperty.getPropertyValue(delegates[0]), Game.class);
        // Gson returns null for empty input; this check then throws instead of handing back null.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(gameString, Game::class.java)");
        return (Game) fromJson;
    }

    /**
     * The chosen game in its JSON form, e.g. new Gson().toJson(Game.VAL).
     */
    public final String getGameProperty() {
        return (String) gameStringProperty.getPropertyValue(delegates[0]);
    }

    public final void setGameProperty(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // The string is stored as given and not validated, so text that does not parse to a Game
        // only fails later, inside getGame.
        gameStringProperty.setPropertyValue(delegates[0], json);
    }

    // The names other callers read the chosen game under.
    public final Game getSelectedGame() {
        return getGame();
    }

    public final Game selectedGame() {
        return getGame();
    }

    public final Game currentGame() {
        return getGame();
    }

    public final Game current() {
        return getGame();
    }

    public final Game getType() {
        return getGame();
    }

    // The support name as the search history and the analytics events name it.
    public final String getEnvironment(boolean isShort) {
        return getSupportName(isShort);
    }

    public final String getKey(boolean isShort) {
        return getSupportName(isShort);
    }

    // Property references passed to the delegates when reading their values
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameProperties.class, "gameString", "getGameString()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameProperties.class, "tftSupportType", "getTftSupportType()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameProperties.class, "lolSupportType", "getLolSupportType()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameProperties.class, "pubgSupportType", "getPubgSupportType()I", 0))
    };

    public final int getSupportType() {
        // Comparing name() strings means each call re-reads the store and re-parses the JSON once
        // here.
        String name = getGame().name();

        if (Intrinsics.areEqual(name, Game.TFT.name())) {
            return ((Number) tftSupportTypeProperty.getPropertyValue(delegates[1])).intValue();
        } else if (Intrinsics.areEqual(name, Game.LOL.name())) {
            return ((Number) lolSupportTypeProperty.getPropertyValue(delegates[2])).intValue();
        } else if (Intrinsics.areEqual(name, Game.PUBG.name())) {
            return ((Number) pubgSupportTypeProperty.getPropertyValue(delegates[3])).intValue();
        } else {
            // Any game outside these three branches has no stored index and reports -1.
            return -1;
        }
    }

    /**
     * Stores the support (index into the game's support list) that a record search picks, for the
     * current game; games without a support list keep none.
     */
    public final void setSupportType(int index) {
        // The index is not checked against the game's lists here; an out-of-range value surfaces
        // as an exception in getSupportName.
        String name = getGame().name();
        if (Intrinsics.areEqual(name, Game.TFT.name())) {
            tftSupportTypeProperty.setPropertyValue(delegates[1], index);
        } else if (Intrinsics.areEqual(name, Game.LOL.name())) {
            lolSupportTypeProperty.setPropertyValue(delegates[2], index);
        } else if (Intrinsics.areEqual(name, Game.PUBG.name())) {
            pubgSupportTypeProperty.setPropertyValue(delegates[3], index);
        }
    }

    public final String getSupportName(boolean isShort) {
        int supportType = getSupportType();
        String result;

        // -1 is the value getSupportType returns for games outside TFT, LOL and PUBG.
        if (supportType == -1) {
            result = "none";
        } else {
            // Example: with game LOL and a stored LOL index of 2, isShort true yields
            // getSupportShortList().get(2). getGame and getSupportType run again here, re-reading
            // the store. A negative index other than -1, or one past the list's end, makes get
            // throw IndexOutOfBoundsException.
            result = isShort ?
                    getGame().getSupportShortList().get(getSupportType()) :
                    getGame().getSupportList().get(getSupportType());
        }
        return result;
    }

}
