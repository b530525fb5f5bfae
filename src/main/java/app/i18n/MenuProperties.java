/*
 * Stores the app's navigation menu tree, three home shortcut tables and two ad settings as
 * properties of a preference-backed store named "properties_menu". Each property is built in its
 * field with a key and a literal value. Every read and write reaches a property through a
 * KProperty taken from the static propertyDelegates array by a fixed index, so a getter and its
 * setter only meet the same entry while they use the same index. The JSON strings are parsed with
 * Gson on every read, into a MenuConfig or into plain maps, while setters hand over raw strings or
 * flags unparsed. The later methods only forward to the earlier getters, so they return the same
 * values.
 */
package app.i18n;

import android.content.Context;

import com.sysano.dakgg.common.properties.AbstractProperties;
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties;
import com.sysano.dakgg.data.MenuConfig;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.reflect.KProperty;

/**
 * Final, so the set of properties is fixed here. Every accessor works through a property object
 * and the superclass, so the storage rules of those types apply to every value below.
 */
public final class MenuProperties extends AbstractSharedPreferenceProperties {

  /**
   * Holds the whole menu tree as one JSON string under "PROPERTIES_KEY_MENU", read and written
   * through index 0. The literal has a top-level "version" and a "menu" array of seven game
   * entries. Each game entry has a "game" code and its own "menu" list, and every item carries
   * "order", "i18n", "linkType" and "target"; some items add a "subMenu" list with the same
   * fields. "order" is a string and does not follow array position: the third game's list runs
   * 0,1,2,3,5,7,8,6. The leading newline and indentation are JSON whitespace and do not change
   * what Gson parses.
   */
  public final AbstractProperties.StringProperties menuStringProperty
      = new AbstractProperties.StringProperties<>("PROPERTIES_KEY_MENU", "\n"
      + "  {\n"
      + "  \"version\": \"1.0.0\",\n"
      + "  \"menu\": [\n"
      + "    {\n"
      + "      \"game\": \"TFT\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"tft.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"tft.menu.meta.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/meta\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"tft.menu.meta.teamComp\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/meta\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"tft.menu.meta.youTube\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/meta/youtuber\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"tft.menu.meta.item\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/statistics/items\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"tft.menu.deck.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/decks\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"tft.menu.gameGuide.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/patch-notes\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"tft.menu.gameGuide.patchNote\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/patch-notes\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"tft.menu.gameGuide.round\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/guide/rounds\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"tft.menu.gameGuide.gold\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/guide/exp\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"3\",\n"
      + "              \"i18n\": \"tft.menu.gameGuide.reroll\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/guide/reroll\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"4\",\n"
      + "              \"i18n\": \"tft.menu.gameGuide.damage\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/guide/damage\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"4\",\n"
      + "          \"i18n\": \"tft.menu.setReport.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/set-report\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"5\",\n"
      + "          \"i18n\": \"tft.menu.setGuide.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/champions/set7.5\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"tft.menu.setGuide.champion\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/champions/set7.5\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"tft.menu.setGuide.trait\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/synergies\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"tft.menu.setGuide.item\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/items\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"3\",\n"
      + "              \"i18n\": \"tft.menu.setGuide.augment\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/guide/augments\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"6\",\n"
      + "          \"i18n\": \"tft.menu.set80\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/tft/8.0\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"7\",\n"
      + "          \"i18n\": \"tft.menu.rank.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/leaderboards\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"tft.menu.rank.leaderBoard\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/leaderboards\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"tft.menu.rank.favorite\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/favorites\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"8\",\n"
      + "          \"i18n\": \"tft.menu.builder.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/builder\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"tft.menu.builder.tool\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/builder\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"tft.menu.builder.simulator\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/simulator/7.5\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"9\",\n"
      + "          \"i18n\": \"tft.menu.comma.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://autobattler.example/board/tft/list\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"tft.menu.comma.board\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/board/tft/list\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"tft.menu.comma.tip\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/board/tip/list\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"tft.menu.comma.promotion\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://autobattler.example/board/promotion/list\"\n"
      + "            }\n"
      + "          ]\n"
      + "        }\n"
      + "      ]\n"
      + "    },\n"
      + "    {\n"
      + "      \"game\": \"LOL\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"lol.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"lol.menu.champion.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example/champions\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"lol.menu.tier.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example/champions?format=stats\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"lol.menu.master.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example/leaderboards/champions/garen?role=top\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"4\",\n"
      + "          \"i18n\": \"lol.menu.leaderboard.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example/leaderboards\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"5\",\n"
      + "          \"i18n\": \"lol.menu.mythic\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example/items/mythic\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"6\",\n"
      + "          \"i18n\": \"lol.menu.favorite\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://champstats.example/bookmark\"\n"
      + "        }\n"
      + "      ]\n"
      + "    },\n"
      + "    {\n"
      + "      \"game\": \"LOR\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"lor.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"lor.menu.newCard\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/sets/domination\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"lor.menu.meta\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/meta/weekly\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"lor.menu.metaDeck\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/meta/decks\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"5\",\n"
      + "          \"i18n\": \"lor.menu.leaderboard\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/leaderboards\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"7\",\n"
      + "          \"i18n\": \"lor.menu.card\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/cards\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"8\",\n"
      + "          \"i18n\": \"lor.menu.builder\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/builder\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"6\",\n"
      + "          \"i18n\": \"lor.menu.gallery\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/lor/gallery\"\n"
      + "        }\n"
      + "      ]\n"
      + "    },\n"
      + "    {\n"
      + "      \"game\": \"VAL\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"val.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/valorant\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"val.menu.stat\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/valorant/statistics/agents\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"val.menu.leaderboard\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/valorant/leaderboard\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"val.menu.favorite\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/valorant/bookmark\"\n"
      + "        }\n"
      + "      ]\n"
      + "    },\n"
      + "    {\n"
      + "      \"game\": \"ER\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"er.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/er\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"er.menu.leaderboard.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/er/leaderboard\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.leaderboard.rank\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/leaderboard\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"er.menu.leaderboard.master\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/leaderboard/characters\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"er.menu.guide.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/er/characters\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.guide.character\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/characters/Fiora\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"er.menu.guide.consum\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/consumes\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"er.menu.stat.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/er/statistics\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.stat.live\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/statistics\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.stat.most\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/statistics/most\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.stat.tier\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/statistics/tier\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.stat.skin\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/statistics/skin\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"4\",\n"
      + "          \"i18n\": \"er.menu.plan.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/er/routes\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"5\",\n"
      + "          \"i18n\": \"er.menu.plan.favorite.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/er/bookmarks/routes\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"er.menu.plan.favorite.route\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/bookmarks/routes\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"er.menu.plan.favorite.player\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://gamestats.example/er/bookmarks/players\"\n"
      + "            }\n"
      + "          ]\n"
      + "        }\n"
      + "      ]\n"
      + "    },\n"
      + "    {\n"
      + "      \"game\": \"PUBG\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"pubg.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/pubg\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"pubg.menu.stat\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/pubg/statistics/rating\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"pubg.menu.leaderboard\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/pubg/ranks\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"pubg.menu.favorite\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://gamestats.example/pubg/favorite\"\n"
      + "        }\n"
      + "      ]\n"
      + "    },\n"
      + "    {\n"
      + "      \"game\": \"MAPLE\",\n"
      + "      \"menu\": [\n"
      + "        {\n"
      + "          \"order\": \"0\",\n"
      + "          \"i18n\": \"maple.menu.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://mmoguide.example\"\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"1\",\n"
      + "          \"i18n\": \"maple.menu.info.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://mmoguide.example/simulator/coordinate\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"maple.menu.info.coordi\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/simulator/coordinate\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"maple.menu.info.union\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/info/link\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"maple.menu.info.dungeon\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/info/dungeon\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"3\",\n"
      + "              \"i18n\": \"maple.menu.info.recipe\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/info/muto\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"2\",\n"
      + "          \"i18n\": \"maple.menu.rank.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://mmoguide.example/favorite\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"maple.menu.rank.favorite\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/favorite\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"maple.menu.rank.content\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/rank/dojang\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"maple.menu.rank.over\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/rank/total\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"3\",\n"
      + "          \"i18n\": \"maple.menu.stat.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://mmoguide.example/job/nightlord\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"maple.menu.stat.job\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/job/nightlord\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"maple.menu.stat.world\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/world\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"2\",\n"
      + "              \"i18n\": \"maple.menu.stat.worldLeaderboard\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/status/leap\"\n"
      + "            }\n"
      + "          ]\n"
      + "        },\n"
      + "        {\n"
      + "          \"order\": \"4\",\n"
      + "          \"i18n\": \"maple.menu.news.home\",\n"
      + "          \"linkType\": \"inApp\",\n"
      + "          \"target\": \"https://mmoguide.example/info/update\",\n"
      + "          \"subMenu\": [\n"
      + "            {\n"
      + "              \"order\": \"0\",\n"
      + "              \"i18n\": \"maple.menu.news.up\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/info/update\"\n"
      + "            },\n"
      + "            {\n"
      + "              \"order\": \"1\",\n"
      + "              \"i18n\": \"maple.menu.news.event\",\n"
      + "              \"linkType\": \"inApp\",\n"
      + "              \"target\": \"https://mmoguide.example/event\"\n"
      + "            }\n"
      + "          ]\n"
      + "        }\n"
      + "      ]\n"
      + "    }\n"
      + "  ]\n"
      + "}\n");

  /**
   * Home shortcut table under "TFT_HOME", reached through index 1 by getTftMenuMap, getTftHome and
   * setTftHome. It is a JSON object whose keys name shortcuts and whose values hold "url", "isHot"
   * and "isNew". Unlike the other two home tables, the link field here is "url", not "target", so
   * code reading a parsed map must use the key that matches its table. Example:
   * getTftMenuMap().get("meta") gives a nested map whose "url" is the meta link, whose "isHot" is
   * Boolean true and whose "isNew" is Boolean true.
   */
  public final AbstractProperties.StringProperties tftHomeProperty
      = new AbstractProperties.StringProperties<>("TFT_HOME", "\n"
      + "        {\n"
      + "  \"favorite\": {\n"
      + "    \"url\": \"https://autobattler.example/favorites\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"meta\": {\n"
      + "    \"url\": \"https://autobattler.example/meta\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"decks\": {\n"
      + "    \"url\": \"https://autobattler.example/decks\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": false\n"
      + "  },\n"
      + "  \"patch\": {\n"
      + "    \"url\": \"https://autobattler.example/patch-notes\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"setReport\": {\n"
      + "    \"url\": \"https://autobattler.example/set-report\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": false\n"
      + "  }\n"
      + "}\n"
      + "    ");

  /**
   * Home shortcut table under "LoL_HOME", reached through index 2 by getLolMenuMap, getLolHome and
   * setLolHome. Its five entries each hold "target" for the link plus the two Boolean flags
   * "isHot" and "isNew". The key string mixes upper and lower case, and Java strings compare
   * case-sensitively, so any code addressing this entry by key text must spell it exactly this
   * way.
   */
  public final AbstractProperties.StringProperties lolHomeProperty
      = new AbstractProperties.StringProperties<>("LoL_HOME", "\n"
      + "{\n"
      + "  \"favorite\": {\n"
      + "    \"target\": \"https://stage.champstats.example/bookmark\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"aram\": {\n"
      + "    \"target\": \"https://stage.champstats.example/leaderboards/champions?gameMode=aram\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"champions\": {\n"
      + "    \"target\": \"https://stage.champstats.example/leaderboards/champions\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": false\n"
      + "  },\n"
      + "  \"ranking\": {\n"
      + "    \"target\": \"https://stage.champstats.example/leaderboards\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"patchNote\": {\n"
      + "    \"target\": \"https://www.leagueoflegends.com/ko-kr/news/game-updates\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": false\n"
      + "  }\n"
      + "}\n");

  /**
   * Home shortcut table under "VAL_HOME", reached through index 3, with six entries of "target",
   * "isHot" and "isNew". Not every "target" value in the built text is a URL, so code that opens
   * these values cannot assume every target parses as one.
   */
  public final AbstractProperties.StringProperties valoHomeProperty = new AbstractProperties.StringProperties<>(
      "VAL_HOME", "\n    {\n"
      + "  \"favorite\": {\n"
      + "    \"target\": \"https://stage.gamestats.example/valorant/bookmark\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"leaderboard\": {\n"
      + "    \"target\": \"https://stage.gamestats.example/valorant/leaderboard\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"agent\": {\n"
      + "    \"target\": \"https://stage.gamestats.example/valorant/statistics/agents\",\n"
      + "    \"isHot\": true,\n"
      + "    \"isNew\": false\n"
      + "  },\n"
      + "  \"agentComps\": {\n"
      + "    \"target\": \"https://stage.gamestats.example/valorant/statistics/agents/meta\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": true\n"
      + "  },\n"
      + "  \"patch\": {\n"
      + "    \"target\": \"https://stage.playvalorant.com/ko-kr/news/game-updates/\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": false\n"
      + "  },\n"
      + "  \"shop\": {\n"
      + "    \"target\": \"ma_009\",\n"
      + "    \"isHot\": false,\n"
      + "    \"isNew\": true\n"
      + "  }\n"
      + "}\n    ");

  /**
   * Flag under "PROPERTIES_SHOW_APP_OPEN_AD", built with false. It is read through index 4 by
   * isShowAppOpenAd, getShowAppOpenAd and isShowAppOpenAd2, and written through the same index by
   * setShowAppOpenAd.
   */
  public final AbstractProperties.BooleanProperty showAppOpenAdProperty = new AbstractProperties.BooleanProperty<>(
      "PROPERTIES_SHOW_APP_OPEN_AD", false);

  /**
   * Ad type setting under "S_AD_TYPE", built with the one-letter value "A". It is read through
   * index 5 by getSmallAdType and getNativeAdType, so both names return the same string.
   */
  public final AbstractProperties.StringProperties smallAdTypeProperty = new AbstractProperties.StringProperties<>(
      "S_AD_TYPE", "A");

  /**
   * Plain field, not a stored property. It starts false on each new instance and no code in this
   * class writes it to the store, so its value lives only as long as this object.
   */
  public boolean appOpenAdShown;

  /**
   * Java runs the field initializers above only after the superclass constructor returns. Every
   * property object is therefore created once the context and the store name have already been
   * passed up.
   */
  public MenuProperties(Context context) {
    super(context, "properties_menu");
  }

  // Property references used as keys when reading the delegated preference values
  public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
      android.support.v4.media.b_2.q(MenuProperties.class, "menuString", "getMenuString()Ljava/lang/String;",  0),
      android.support.v4.media.b_2.q(MenuProperties.class, "tftMenuMapString", "getTftMenuMapString()Ljava/lang/String;",  0),
      android.support.v4.media.b_2.q(MenuProperties.class, "lolMenuMapString", "getLolMenuMapString()Ljava/lang/String;",  0),
      android.support.v4.media.b_2.q(MenuProperties.class, "valoMenuMapString", "getValoMenuMapString()Ljava/lang/String;",  0),
      android.support.v4.media.b_2.q(MenuProperties.class, "isShowAppOpenAd", "isShowAppOpenAd()Z",  0),
      android.support.v4.media.b_2.q(MenuProperties.class, "smallAdType", "getSmallAdType()Ljava/lang/String;",  0)
  };

  /**
   * Parses the table under index 1 into a map keyed by shortcut name. Given the raw HashMap class,
   * Gson turns nested JSON objects into its own map type, JSON booleans into Boolean and JSON
   * numbers into Double, so callers must cast each value before use. A new Gson instance and a
   * fresh parse happen on every call, so nothing is cached and each call returns a new map.
   */
  public HashMap<String, Object> getTftMenuMap() {
    Gson gson = new Gson();
    // Index 1 is the same one getTftHome and setTftHome use, so this parses exactly the text those
    // methods see. The cast assumes the property yields a String.
    String json = (String) tftHomeProperty.getValue(propertyDelegates[1]);
    // The expression new HashMap<String, Object>().getClass() evaluates to the erased HashMap
    // class, so the generic parameters are never checked at runtime. Malformed JSON makes fromJson
    // throw JsonSyntaxException, and a null string gives a null map.
    HashMap<String, Object> tftMenuMap = gson.fromJson(json, new HashMap<String, Object>().getClass());
    return tftMenuMap;
  }

  /**
   * Builds the whole menu tree by letting Gson map the JSON under index 0 onto MenuConfig,
   * matching JSON member names to field names. Like the map getters, it creates a new Gson and
   * reparses on every call, so each call returns a separate object.
   */
  public MenuConfig getMenuConfig() {
    Gson gson = new Gson();
    // Reads the same entry as getMenuString, so text stored through setMenuString is what gets
    // parsed here. Text whose value types do not fit MenuConfig's fields makes fromJson throw
    // JsonSyntaxException, which propagates to the caller.
    String json = (String) menuStringProperty.getValue(propertyDelegates[0]);
    MenuConfig menuConfig = gson.fromJson(json, MenuConfig.class);
    return menuConfig;
  }

  /**
   * Same parse as getTftMenuMap, applied to the table under index 2. Entries come back as nested
   * maps holding "target", "isHot" and "isNew". Example with the built text: get("aram") gives a
   * map whose "isHot" and "isNew" are both Boolean true.
   */
  public HashMap<String, Object> getLolMenuMap() {
    Gson gson = new Gson();
    // Index 2 is shared with getLolHome and setLolHome, so all three see one stored value.
    String json = (String) lolHomeProperty.getValue(propertyDelegates[2]);
    HashMap<String, Object> lolMenuMap = gson.fromJson(json, new HashMap<String, Object>().getClass());
    return lolMenuMap;
  }

  /**
   * Same parse for the table under index 3. With the built text it yields six keys, each mapped to
   * a nested map. Example: get("shop") has "isHot" Boolean false and "isNew" Boolean true.
   */
  public HashMap<String, Object> getValoMenuMap() {
    Gson gson = new Gson();
    // Index 3 is shared with getValoHome and setValoHome.
    String json = (String) valoHomeProperty.getValue(propertyDelegates[3]);
    HashMap<String, Object> valoMenuMap = gson.fromJson(json, new HashMap<String, Object>().getClass());
    return valoMenuMap;
  }

  /**
   * Reads the flag through index 4. The cast to Boolean is unboxed on return, so the property must
   * yield a non-null Boolean. A null throws NullPointerException, and a non-Boolean value throws
   * ClassCastException.
   */
  public boolean isShowAppOpenAd() {
    return ((Boolean) showAppOpenAdProperty.getValue(propertyDelegates[4]));
  }

  // The stored values as strings and flags, for the splash screen that fetches them.
  public String getMenuString() {
    // Returns the raw menu JSON without parsing it, so malformed JSON cannot make this call throw.
    // The cast assumes the property yields a String.
    return (String) menuStringProperty.getValue(propertyDelegates[0]);
  }

  public void setMenuString(String value) {
    // Nothing in this class checks the text before it goes to the property. It is parsed only by
    // getMenuConfig and the methods that forward to it, so a malformed value makes those calls
    // throw, not this one.
    menuStringProperty.setPropertyValue(propertyDelegates[0], value);
  }

  public String getTftHome() {
    // Raw text of the table under index 1, the same text getTftMenuMap parses.
    return (String) tftHomeProperty.getValue(propertyDelegates[1]);
  }

  public void setTftHome(String value) {
    // Writes through index 1 and replaces what getTftMenuMap parses next. Callers that look up
    // "url" in that map need the new text to keep that member name.
    tftHomeProperty.setPropertyValue(propertyDelegates[1], value);
  }

  public String getLolHome() {
    // Raw text under index 2, the text getLolMenuMap parses.
    return (String) lolHomeProperty.getValue(propertyDelegates[2]);
  }

  public void setLolHome(String value) {
    // Writes through index 2. The next getLolMenuMap call parses this text, so callers looking up
    // "target" need that member name kept.
    lolHomeProperty.setPropertyValue(propertyDelegates[2], value);
  }

  public String getValoHome() {
    // Raw text under index 3, the text getValoMenuMap parses.
    return (String) valoHomeProperty.getValue(propertyDelegates[3]);
  }

  public void setValoHome(String value) {
    // Writes through index 3 and replaces what getValoMenuMap parses next.
    valoHomeProperty.setPropertyValue(propertyDelegates[3], value);
  }

  public boolean getShowAppOpenAd() {
    // Forwards to isShowAppOpenAd, so the same index 4 and the same unboxing rule apply.
    return isShowAppOpenAd();
  }

  public void setShowAppOpenAd(boolean value) {
    // Writes through index 4, the same reference isShowAppOpenAd reads with, so the next read
    // reflects this value.
    showAppOpenAdProperty.setPropertyValue(propertyDelegates[4], value);
  }

  public String getSmallAdType() {
    // Reads through index 5. The cast assumes the property yields a String; with the built value
    // this returns "A".
    return (String) smallAdTypeProperty.getValue(propertyDelegates[5]);
  }

  public void setSmallAdType(String value) {
    // Writes through index 5. getNativeAdType forwards here, so it returns the new value too.
    smallAdTypeProperty.setPropertyValue(propertyDelegates[5], value);
  }

  // The names other callers read the same values under.
  public boolean isShowAppOpenAd2() {
    // Returns isShowAppOpenAd's result and adds nothing, so it always agrees with that method and
    // with getShowAppOpenAd.
    return isShowAppOpenAd();
  }

  /**
   * Returns getSmallAdType's string, so both names always agree, and a write through
   * setSmallAdType changes what this returns.
   */
  public String getNativeAdType() {
    return getSmallAdType();
  }

  /**
   * Each call reparses through getMenuConfig, so two calls return different MenuConfig objects
   * even when the stored text is unchanged. Compare their contents, not their references.
   */
  public MenuConfig currentMenu() {
    return getMenuConfig();
  }

  /**
   * Same as currentMenu: nothing here picks out the "version" member, and the whole parsed tree is
   * returned.
   */
  public MenuConfig versionInfo() {
    return getMenuConfig();
  }

  /**
   * Also forwards to getMenuConfig, so any JsonSyntaxException from that parse passes out of this
   * call unchanged.
   */
  public MenuConfig getAppInfo() {
    return getMenuConfig();
  }
}
