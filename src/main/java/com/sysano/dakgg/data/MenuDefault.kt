/*
 * Holds two built-in JSON menu definitions as compile-time string constants, one for debug builds
 * and one for release builds. Each string is a top-level object with a "version" field and a
 * "menu" array of seven game entries, each keyed by a short game code in "game". Every game entry
 * carries its own "menu" array of items with "order", an "i18n" text key, "linkType" and a
 * "target" address. Items can nest one level further through an optional "subMenu" array of the
 * same item shape. The constants only store text, so whoever reads them must parse the JSON, and a
 * syntax slip here only shows up at that point.
 */
package com.sysano.dakgg.data

/**
 * Raw triple-quoted literal, so quotes and slashes need no escaping and the text, including its
 * leading newline and indentation, is kept as written; a dollar sign followed by a name or brace
 * would still start a string template, and because this is a const val it must stay free of
 * templates. The "order" values are strings, not numbers. Compared as text, "10" would sort before
 * "2", so that matters once a list grows past ten items (the largest here reaches "9"). For one
 * game, array position and "order" disagree: entries run 5, 7, 8, 6 with no 4. In one "subMenu",
 * all four items share "0", so only array position tells them apart.
 */
const val DEFAULT_DEBUG_MENU_VALUE = """
{
  "version": "1.0.0",
  "menu": [
    {
      "game": "TFT",
      "menu": [
        {
          "order": "0",
          "i18n": "tft.menu.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example"
        },
        {
          "order": "1",
          "i18n": "tft.menu.meta.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/meta",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.meta.teamComp",
              "linkType": "inApp",
              "target": "https://tft-stats.example/meta"
            },
            {
              "order": "1",
              "i18n": "tft.menu.meta.youTube",
              "linkType": "inApp",
              "target": "https://tft-stats.example/meta/youtuber"
            },
            {
              "order": "2",
              "i18n": "tft.menu.meta.item",
              "linkType": "inApp",
              "target": "https://tft-stats.example/statistics/items"
            }
          ]
        },
        {
          "order": "2",
          "i18n": "tft.menu.deck.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/decks"
        },
        {
          "order": "3",
          "i18n": "tft.menu.gameGuide.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/patch-notes",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.gameGuide.patchNote",
              "linkType": "inApp",
              "target": "https://tft-stats.example/patch-notes"
            },
            {
              "order": "1",
              "i18n": "tft.menu.gameGuide.round",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/rounds"
            },
            {
              "order": "2",
              "i18n": "tft.menu.gameGuide.gold",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/exp"
            },
            {
              "order": "3",
              "i18n": "tft.menu.gameGuide.reroll",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/reroll"
            },
            {
              "order": "4",
              "i18n": "tft.menu.gameGuide.damage",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/damage"
            }
          ]
        },
        {
          "order": "4",
          "i18n": "tft.menu.setReport.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/set-report"
        },
        {
          "order": "5",
          "i18n": "tft.menu.setGuide.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/champions/set7.5",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.setGuide.champion",
              "linkType": "inApp",
              "target": "https://tft-stats.example/champions/set7.5"
            },
            {
              "order": "1",
              "i18n": "tft.menu.setGuide.trait",
              "linkType": "inApp",
              "target": "https://tft-stats.example/synergies"
            },
            {
              "order": "2",
              "i18n": "tft.menu.setGuide.item",
              "linkType": "inApp",
              "target": "https://tft-stats.example/items"
            },
            {
              "order": "3",
              "i18n": "tft.menu.setGuide.augment",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/augments"
            }
          ]
        },
        {
          "order": "6",
          "i18n": "tft.menu.set80",
          "linkType": "inApp",
          "target": "https://tft-stats.example/tft/8.0"
        },
        {
          "order": "7",
          "i18n": "tft.menu.rank.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/leaderboards",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.rank.leaderBoard",
              "linkType": "inApp",
              "target": "https://tft-stats.example/leaderboards"
            },
            {
              "order": "1",
              "i18n": "tft.menu.rank.favorite",
              "linkType": "inApp",
              "target": "https://tft-stats.example/favorites"
            }
          ]
        },
        {
          "order": "8",
          "i18n": "tft.menu.builder.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/builder",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.builder.tool",
              "linkType": "inApp",
              "target": "https://tft-stats.example/builder"
            },
            {
              "order": "1",
              "i18n": "tft.menu.builder.simulator",
              "linkType": "inApp",
              "target": "https://tft-stats.example/simulator/7.5"
            }
          ]
        },
        {
          "order": "9",
          "i18n": "tft.menu.comma.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/board/tft/list",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.comma.board",
              "linkType": "inApp",
              "target": "https://tft-stats.example/board/tft/list"
            },
            {
              "order": "1",
              "i18n": "tft.menu.comma.tip",
              "linkType": "inApp",
              "target": "https://tft-stats.example/board/tip/list"
            },
            {
              "order": "2",
              "i18n": "tft.menu.comma.promotion",
              "linkType": "inApp",
              "target": "https://tft-stats.example/board/promotion/list"
            }
          ]
        }
      ]
    },
    {
      "game": "LOL",
      "menu": [
        {
          "order": "0",
          "i18n": "lol.menu.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example"
        },
        {
          "order": "1",
          "i18n": "lol.menu.champion.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/champions"
        },
        {
          "order": "2",
          "i18n": "lol.menu.tier.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/champions?format=stats"
        },
        {
          "order": "3",
          "i18n": "lol.menu.master.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/leaderboards/champions/garen?role=top"
        },
        {
          "order": "4",
          "i18n": "lol.menu.leaderboard.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/leaderboards"
        },
        {
          "order": "5",
          "i18n": "lol.menu.mythic",
          "linkType": "inApp",
          "target": "https://champion-stats.example/items/mythic"
        },
        {
          "order": "6",
          "i18n": "lol.menu.favorite",
          "linkType": "inApp",
          "target": "https://champion-stats.example/bookmark"
        }
      ]
    },
    {
      "game": "LOR",
      "menu": [
        {
          "order": "0",
          "i18n": "lor.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor"
        },
        {
          "order": "1",
          "i18n": "lor.menu.newCard",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/sets/domination"
        },
        {
          "order": "2",
          "i18n": "lor.menu.meta",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/meta/weekly"
        },
        {
          "order": "3",
          "i18n": "lor.menu.metaDeck",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/meta/decks"
        },
        {
          "order": "5",
          "i18n": "lor.menu.leaderboard",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/leaderboards"
        },
        {
          "order": "7",
          "i18n": "lor.menu.card",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/cards"
        },
        {
          "order": "8",
          "i18n": "lor.menu.builder",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/builder"
        },
        {
          "order": "6",
          "i18n": "lor.menu.gallery",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/gallery"
        }
      ]
    },
    {
      "game": "VAL",
      "menu": [
        {
          "order": "0",
          "i18n": "val.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant"
        },
        {
          "order": "1",
          "i18n": "val.menu.stat",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant/statistics/agents"
        },
        {
          "order": "2",
          "i18n": "val.menu.leaderboard",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant/leaderboard"
        },
        {
          "order": "3",
          "i18n": "val.menu.favorite",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant/bookmark"
        }
      ]
    },
    {
      "game": "ER",
      "menu": [
        {
          "order": "0",
          "i18n": "er.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er"
        },
        {
          "order": "1",
          "i18n": "er.menu.leaderboard.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/leaderboard",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.leaderboard.rank",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/leaderboard"
            },
            {
              "order": "1",
              "i18n": "er.menu.leaderboard.master",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/leaderboard/characters"
            }
          ]
        },
        {
          "order": "2",
          "i18n": "er.menu.guide.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/characters",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.guide.character",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/characters/Fiora"
            },
            {
              "order": "1",
              "i18n": "er.menu.guide.consum",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/consumes"
            }
          ]
        },
        {
          "order": "3",
          "i18n": "er.menu.stat.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/statistics",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.stat.live",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics"
            },
            {
              "order": "0",
              "i18n": "er.menu.stat.most",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics/most"
            },
            {
              "order": "0",
              "i18n": "er.menu.stat.tier",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics/tier"
            },
            {
              "order": "0",
              "i18n": "er.menu.stat.skin",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics/skin"
            }
          ]
        },
        {
          "order": "4",
          "i18n": "er.menu.plan.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/routes"
        },
        {
          "order": "5",
          "i18n": "er.menu.plan.favorite.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/bookmarks/routes",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.plan.favorite.route",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/bookmarks/routes"
            },
            {
              "order": "1",
              "i18n": "er.menu.plan.favorite.player",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/bookmarks/players"
            }
          ]
        }
      ]
    },
    {
      "game": "PUBG",
      "menu": [
        {
          "order": "0",
          "i18n": "pubg.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg"
        },
        {
          "order": "1",
          "i18n": "pubg.menu.stat",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg/statistics/rating"
        },
        {
          "order": "2",
          "i18n": "pubg.menu.leaderboard",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg/ranks"
        },
        {
          "order": "3",
          "i18n": "pubg.menu.favorite",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg/favorite"
        }
      ]
    },
    {
      "game": "MAPLE",
      "menu": [
        {
          "order": "0",
          "i18n": "maple.menu.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example"
        },
        {
          "order": "1",
          "i18n": "maple.menu.info.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/simulator/coordinate",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.info.coordi",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/simulator/coordinate"
            },
            {
              "order": "1",
              "i18n": "maple.menu.info.union",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/link"
            },
            {
              "order": "2",
              "i18n": "maple.menu.info.dungeon",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/dungeon"
            },
            {
              "order": "3",
              "i18n": "maple.menu.info.recipe",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/muto"
            }
          ]
        },
        {
          "order": "2",
          "i18n": "maple.menu.rank.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/favorite",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.rank.favorite",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/favorite"
            },
            {
              "order": "1",
              "i18n": "maple.menu.rank.content",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/rank/dojang"
            },
            {
              "order": "2",
              "i18n": "maple.menu.rank.over",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/rank/total"
            }
          ]
        },
        {
          "order": "3",
          "i18n": "maple.menu.stat.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/job/nightlord",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.stat.job",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/job/nightlord"
            },
            {
              "order": "1",
              "i18n": "maple.menu.stat.world",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/world"
            },
            {
              "order": "2",
              "i18n": "maple.menu.stat.worldLeaderboard",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/status/leap"
            }
          ]
        },
        {
          "order": "4",
          "i18n": "maple.menu.news.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/info/update",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.news.up",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/update"
            },
            {
              "order": "1",
              "i18n": "maple.menu.news.event",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/event"
            }
          ]
        }
      ]
    }
  ]
}
"""

/**
 * Release copy of the same menu structure. As written it carries the same games, items, keys and
 * targets as the debug constant, and differs only in the indentation before the opening brace,
 * which a JSON parser skips as whitespace. Nothing ties the two strings together, so a menu change
 * made to one must be repeated here by hand, or debug and release builds will show different
 * menus. The same rules apply: string-typed "order" values, a single nesting level through
 * "subMenu", and no template-starting dollar signs inside the literal.
 */
const val DEFAULT_RELEASE_MENU_VALUE = """
  {
  "version": "1.0.0",
  "menu": [
    {
      "game": "TFT",
      "menu": [
        {
          "order": "0",
          "i18n": "tft.menu.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example"
        },
        {
          "order": "1",
          "i18n": "tft.menu.meta.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/meta",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.meta.teamComp",
              "linkType": "inApp",
              "target": "https://tft-stats.example/meta"
            },
            {
              "order": "1",
              "i18n": "tft.menu.meta.youTube",
              "linkType": "inApp",
              "target": "https://tft-stats.example/meta/youtuber"
            },
            {
              "order": "2",
              "i18n": "tft.menu.meta.item",
              "linkType": "inApp",
              "target": "https://tft-stats.example/statistics/items"
            }
          ]
        },
        {
          "order": "2",
          "i18n": "tft.menu.deck.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/decks"
        },
        {
          "order": "3",
          "i18n": "tft.menu.gameGuide.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/patch-notes",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.gameGuide.patchNote",
              "linkType": "inApp",
              "target": "https://tft-stats.example/patch-notes"
            },
            {
              "order": "1",
              "i18n": "tft.menu.gameGuide.round",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/rounds"
            },
            {
              "order": "2",
              "i18n": "tft.menu.gameGuide.gold",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/exp"
            },
            {
              "order": "3",
              "i18n": "tft.menu.gameGuide.reroll",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/reroll"
            },
            {
              "order": "4",
              "i18n": "tft.menu.gameGuide.damage",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/damage"
            }
          ]
        },
        {
          "order": "4",
          "i18n": "tft.menu.setReport.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/set-report"
        },
        {
          "order": "5",
          "i18n": "tft.menu.setGuide.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/champions/set7.5",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.setGuide.champion",
              "linkType": "inApp",
              "target": "https://tft-stats.example/champions/set7.5"
            },
            {
              "order": "1",
              "i18n": "tft.menu.setGuide.trait",
              "linkType": "inApp",
              "target": "https://tft-stats.example/synergies"
            },
            {
              "order": "2",
              "i18n": "tft.menu.setGuide.item",
              "linkType": "inApp",
              "target": "https://tft-stats.example/items"
            },
            {
              "order": "3",
              "i18n": "tft.menu.setGuide.augment",
              "linkType": "inApp",
              "target": "https://tft-stats.example/guide/augments"
            }
          ]
        },
        {
          "order": "6",
          "i18n": "tft.menu.set80",
          "linkType": "inApp",
          "target": "https://tft-stats.example/tft/8.0"
        },
        {
          "order": "7",
          "i18n": "tft.menu.rank.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/leaderboards",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.rank.leaderBoard",
              "linkType": "inApp",
              "target": "https://tft-stats.example/leaderboards"
            },
            {
              "order": "1",
              "i18n": "tft.menu.rank.favorite",
              "linkType": "inApp",
              "target": "https://tft-stats.example/favorites"
            }
          ]
        },
        {
          "order": "8",
          "i18n": "tft.menu.builder.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/builder",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.builder.tool",
              "linkType": "inApp",
              "target": "https://tft-stats.example/builder"
            },
            {
              "order": "1",
              "i18n": "tft.menu.builder.simulator",
              "linkType": "inApp",
              "target": "https://tft-stats.example/simulator/7.5"
            }
          ]
        },
        {
          "order": "9",
          "i18n": "tft.menu.comma.home",
          "linkType": "inApp",
          "target": "https://tft-stats.example/board/tft/list",
          "subMenu": [
            {
              "order": "0",
              "i18n": "tft.menu.comma.board",
              "linkType": "inApp",
              "target": "https://tft-stats.example/board/tft/list"
            },
            {
              "order": "1",
              "i18n": "tft.menu.comma.tip",
              "linkType": "inApp",
              "target": "https://tft-stats.example/board/tip/list"
            },
            {
              "order": "2",
              "i18n": "tft.menu.comma.promotion",
              "linkType": "inApp",
              "target": "https://tft-stats.example/board/promotion/list"
            }
          ]
        }
      ]
    },
    {
      "game": "LOL",
      "menu": [
        {
          "order": "0",
          "i18n": "lol.menu.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example"
        },
        {
          "order": "1",
          "i18n": "lol.menu.champion.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/champions"
        },
        {
          "order": "2",
          "i18n": "lol.menu.tier.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/champions?format=stats"
        },
        {
          "order": "3",
          "i18n": "lol.menu.master.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/leaderboards/champions/garen?role=top"
        },
        {
          "order": "4",
          "i18n": "lol.menu.leaderboard.home",
          "linkType": "inApp",
          "target": "https://champion-stats.example/leaderboards"
        },
        {
          "order": "5",
          "i18n": "lol.menu.mythic",
          "linkType": "inApp",
          "target": "https://champion-stats.example/items/mythic"
        },
        {
          "order": "6",
          "i18n": "lol.menu.favorite",
          "linkType": "inApp",
          "target": "https://champion-stats.example/bookmark"
        }
      ]
    },
    {
      "game": "LOR",
      "menu": [
        {
          "order": "0",
          "i18n": "lor.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor"
        },
        {
          "order": "1",
          "i18n": "lor.menu.newCard",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/sets/domination"
        },
        {
          "order": "2",
          "i18n": "lor.menu.meta",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/meta/weekly"
        },
        {
          "order": "3",
          "i18n": "lor.menu.metaDeck",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/meta/decks"
        },
        {
          "order": "5",
          "i18n": "lor.menu.leaderboard",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/leaderboards"
        },
        {
          "order": "7",
          "i18n": "lor.menu.card",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/cards"
        },
        {
          "order": "8",
          "i18n": "lor.menu.builder",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/builder"
        },
        {
          "order": "6",
          "i18n": "lor.menu.gallery",
          "linkType": "inApp",
          "target": "https://game-stats.example/lor/gallery"
        }
      ]
    },
    {
      "game": "VAL",
      "menu": [
        {
          "order": "0",
          "i18n": "val.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant"
        },
        {
          "order": "1",
          "i18n": "val.menu.stat",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant/statistics/agents"
        },
        {
          "order": "2",
          "i18n": "val.menu.leaderboard",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant/leaderboard"
        },
        {
          "order": "3",
          "i18n": "val.menu.favorite",
          "linkType": "inApp",
          "target": "https://game-stats.example/valorant/bookmark"
        }
      ]
    },
    {
      "game": "ER",
      "menu": [
        {
          "order": "0",
          "i18n": "er.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er"
        },
        {
          "order": "1",
          "i18n": "er.menu.leaderboard.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/leaderboard",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.leaderboard.rank",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/leaderboard"
            },
            {
              "order": "1",
              "i18n": "er.menu.leaderboard.master",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/leaderboard/characters"
            }
          ]
        },
        {
          "order": "2",
          "i18n": "er.menu.guide.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/characters",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.guide.character",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/characters/Fiora"
            },
            {
              "order": "1",
              "i18n": "er.menu.guide.consum",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/consumes"
            }
          ]
        },
        {
          "order": "3",
          "i18n": "er.menu.stat.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/statistics",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.stat.live",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics"
            },
            {
              "order": "0",
              "i18n": "er.menu.stat.most",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics/most"
            },
            {
              "order": "0",
              "i18n": "er.menu.stat.tier",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics/tier"
            },
            {
              "order": "0",
              "i18n": "er.menu.stat.skin",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/statistics/skin"
            }
          ]
        },
        {
          "order": "4",
          "i18n": "er.menu.plan.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/routes"
        },
        {
          "order": "5",
          "i18n": "er.menu.plan.favorite.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/er/bookmarks/routes",
          "subMenu": [
            {
              "order": "0",
              "i18n": "er.menu.plan.favorite.route",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/bookmarks/routes"
            },
            {
              "order": "1",
              "i18n": "er.menu.plan.favorite.player",
              "linkType": "inApp",
              "target": "https://game-stats.example/er/bookmarks/players"
            }
          ]
        }
      ]
    },
    {
      "game": "PUBG",
      "menu": [
        {
          "order": "0",
          "i18n": "pubg.menu.home",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg"
        },
        {
          "order": "1",
          "i18n": "pubg.menu.stat",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg/statistics/rating"
        },
        {
          "order": "2",
          "i18n": "pubg.menu.leaderboard",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg/ranks"
        },
        {
          "order": "3",
          "i18n": "pubg.menu.favorite",
          "linkType": "inApp",
          "target": "https://game-stats.example/pubg/favorite"
        }
      ]
    },
    {
      "game": "MAPLE",
      "menu": [
        {
          "order": "0",
          "i18n": "maple.menu.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example"
        },
        {
          "order": "1",
          "i18n": "maple.menu.info.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/simulator/coordinate",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.info.coordi",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/simulator/coordinate"
            },
            {
              "order": "1",
              "i18n": "maple.menu.info.union",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/link"
            },
            {
              "order": "2",
              "i18n": "maple.menu.info.dungeon",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/dungeon"
            },
            {
              "order": "3",
              "i18n": "maple.menu.info.recipe",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/muto"
            }
          ]
        },
        {
          "order": "2",
          "i18n": "maple.menu.rank.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/favorite",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.rank.favorite",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/favorite"
            },
            {
              "order": "1",
              "i18n": "maple.menu.rank.content",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/rank/dojang"
            },
            {
              "order": "2",
              "i18n": "maple.menu.rank.over",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/rank/total"
            }
          ]
        },
        {
          "order": "3",
          "i18n": "maple.menu.stat.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/job/nightlord",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.stat.job",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/job/nightlord"
            },
            {
              "order": "1",
              "i18n": "maple.menu.stat.world",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/world"
            },
            {
              "order": "2",
              "i18n": "maple.menu.stat.worldLeaderboard",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/status/leap"
            }
          ]
        },
        {
          "order": "4",
          "i18n": "maple.menu.news.home",
          "linkType": "inApp",
          "target": "https://rpg-stats.example/info/update",
          "subMenu": [
            {
              "order": "0",
              "i18n": "maple.menu.news.up",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/info/update"
            },
            {
              "order": "1",
              "i18n": "maple.menu.news.event",
              "linkType": "inApp",
              "target": "https://rpg-stats.example/event"
            }
          ]
        }
      ]
    }
  ]
}
"""
