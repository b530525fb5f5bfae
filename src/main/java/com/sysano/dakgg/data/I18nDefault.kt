package com.sysano.dakgg.data

// Default English i18n resource, held as one JSON text constant.
const val DEFAULT_EN_I18N_VALUE = """
  {
  "common": {
    "start": "start",
    "menu": {
      "notice": {
        "home": "Notice",
        "empty": "No notification yet.",
        "allCheck": "You have checked all alerts for the last 30 days.",
        "system": "STATHUB.EXAMPLE"
      },
      "setting": {
        "home": "Setting",
        "push": {
          "alertTitle": "Push notice setting",
          "alertText": "Please allow notification settings in Settings.",
          "home": "Push notifications"
        },
        "language": {
          "home": "Language Settings",
          "koKr": "한국어",
          "enEn": "English",
          "jaJp": "日本語",
          "alert": "Language settings have been saved"
        },
        "term": "Terms of service ",
        "privacy": "Privacy Statement",
        "version": {
          "home": "Version",
          "info": "Version",
          "update": "Update to latest version",
          "currently": "latest Version",
          "nowInfo": "Now",
          "newInfo": "New"
        },
        "feedback": "Feedback"
      },
      "page": {
        "error": "Failed to load page.",
        "errorBt": "Retry"
      }
    },
    "riot": {
      "connectAccount": "Log in with Riot ID"
    },
    "steam": {
      "connectAccount": "Log in with Steam ID"
    },
    "gameName": {
      "register": "Log in with Game name"
    },
    "alert": {
      "ok": "OK",
      "cancel": "Cancel"
    },
    "time": {
      "minute": "{n}m ago",
      "second": "{n}s ago",
      "hour": "{n}h ago",
      "day": "{n}d ago"
    },
    "app": {
      "exit": {
        "text": "Do you want to exit the app?",
        "ok": "OK",
        "cancel": "Cancel",
        "title": "Exit"
      }
    },
    "keyboard": {
      "cancel": "Cancel"
    },
    "service": {
      "hot": {
        "badge": "HOT"
      },
      "new": {
        "badge": "NEW"
      }
    }
  },
  "tft": {
    "name": {
      "long": "Teamfight Tactics",
      "short": "TFT"
    },
    "menu": {
      "service": {
        "home": "Home"
      },
      "meta": {
        "home": "Team Comps",
        "teamComp": "Team Comps",
        "youTube": "Youtuber Guide",
        "item": "Item Stat"
      },
      "deck": {
        "home": "Meta Trends",
        "list": "Deck List",
        "recent": "Recent Winner deck"
      },
      "gameGuide": {
        "home": "Guide",
        "patchNote": "Patch Note",
        "round": "Round",
        "gold": "Gold/XP",
        "reroll": "Re-Roll",
        "damage": "Damage Formula",
        "littleLegend": "Little Legend"
      },
      "setGuide": {
        "home": "Set Guide",
        "champion": "Champion",
        "trait": "Trait",
        "item": "Item",
        "augment": "Augment",
        "underground": "Underground Reward"
      },
      "setReport": {
        "home": "Set Report"
      },
      "set75": "Set7.5",
      "rank": {
        "home": "Rank",
        "leaderBoard": "Leaderboard",
        "favorite": "Favorite"
      },
      "builder": {
        "home": "Builder",
        "tool": "Build Tool",
        "simulator": "Simulator"
      },
      "comma": {
        "home": "Community",
        "board": "Board",
        "tip": "Tip",
        "promotion": "Promotion"
      },
      "set80": "Set8",
      "widget": {
        "home": "Meta widget"
      },
      "banner": {
        "favorite": {
          "titleText": "Favorite",
          "subText": "Save Users"
        },
        "teamComp": {
          "titleText": "Team Comps",
          "subText": "Seasonal Latest"
        },
        "deck": {
          "titleText": "Meta",
          "subText": "Trend"
        },
        "patchNote": {
          "titleText": "Patch Note",
          "subText": "What updates are there this season?"
        },
        "setReport": {
          "titleText": "Set Report",
          "subText": "Check out your past journey with Little Legend"
        },
        "feedback": {
          "titleText": "How was the STATHUB.EXAMPLE?",
          "subText": "Go to feedback"
        }
      },
      "home": "Home"
    },
    "search": {
      "placeHolder": "Enter Summoner Name",
      "bar": "Search Summoner Name"
    }
  },
  "lol": {
    "name": {
      "long": "League of Legends",
      "short": "LOL"
    },
    "menu": {
      "home": "Home",
      "champion": {
        "home": "Champion",
        "rift": "Rift Champion",
        "aram": "Aram Champion",
        "urf": "Urf Champion"
      },
      "tier": {
        "rift": "Rift Tier",
        "aram": "Aram Tier",
        "urf": "Urf Tier",
        "home": "Champion Tier"
      },
      "master": {
        "rift": "Rift Master",
        "home": "Master"
      },
      "leaderboard": {
        "solo": "Ranked Solo",
        "flex": "Ranked Flex",
        "level": "Level",
        "home": "Leaderboard",
        "general": "general",
        "urf": "Urf"
      },
      "mythic": "Mythic Stat",
      "favorite": "Favorite",
      "multiSearch": "Multi Search"
    },
    "search": {
      "placeHolder": "Enter Summoner Name",
      "bar": "Search Summoner Name"
    }
  },
  "val": {
    "name": {
      "long": "Valorant",
      "short": "VAL"
    },
    "menu": {
      "home": "Home",
      "stat": "Stat",
      "leaderboard": "Leaderboard",
      "favorite": "Favorite"
    },
    "search": {
      "placeHolder": "Enter Player#Tag",
      "bar": "Search Player#Tag"
    }
  },
  "lor": {
    "name": {
      "long": "Legends of Runeterra",
      "short": "LOR"
    },
    "menu": {
      "home": "Home",
      "newCard": "Domination",
      "worldEnder": "World Ender",
      "meta": "Weekly Meta",
      "metaDeck": "Meta Deck",
      "leaderboard": "Leaderboard",
      "card": "Card",
      "builder": "Deck Builder",
      "gallery": "Deck Gallery"
    },
    "search": {
      "placeHolder": "Enter Player#Tag",
      "bar": "Search Player#Tag"
    }
  },
  "er": {
    "name": {
      "long": "Eternal Return",
      "short": "ER"
    },
    "menu": {
      "home": "Home",
      "leaderboard": {
        "rank": "Ranked",
        "master": "Master",
        "home": "Leaderboard"
      },
      "guide": {
        "character": "Character",
        "consum": "Consumable",
        "home": "Guide"
      },
      "stat": {
        "live": "Live Stat",
        "most": "Most Stat",
        "tier": "Tier Stat",
        "skin": "Skin Stat",
        "home": "Stat"
      },
      "plan": {
        "save": "Saved Plan",
        "favorite": {
          "route": "Favorite Route",
          "player": "Favorite Player",
          "home": "Favorite"
        },
        "home": "Plan"
      }
    },
    "search": {
      "placeHolder": "Enter Player Name",
      "bar": "Search Player Name"
    }
  },
  "pubg": {
    "name": {
      "long": "BATTLEGROUNDS",
      "short": "PUBG"
    },
    "menu": {
      "home": "Home",
      "stat": "Stat",
      "leaderboard": "Leaderboard",
      "favorite": "Favorite"
    },
    "search": {
      "placeHolder": "Enter Player Name",
      "bar": "Search Player Name"
    }
  },
  "maple": {
    "name": {
      "long": "Maple Story",
      "short": "Maple"
    },
    "menu": {
      "home": "Home",
      "info": {
        "coordi": "Coordi",
        "union": "Union",
        "dungeon": "Dungeon",
        "home": "Information",
        "recipe": "Recipe"
      },
      "rank": {
        "favorite": "Favorite",
        "content": "Content",
        "over": "Over all",
        "home": "Rank"
      },
      "stat": {
        "job": "Job Stat",
        "worldLeaderboard": "World Leaderboard",
        "home": "Stat",
        "world": "World Stat"
      },
      "news": {
        "up": "Update",
        "event": "Event",
        "home": "News"
      }
    },
    "search": {
      "placeHolder": "Enter Character",
      "bar": "Search Character & Guild"
    }
  },
  "landing": {
    "guide": {
      "title": "Everything play in an app",
      "subTitle": "When you select a game you can check all the stats, strategies, and news.",
      "completion": "Completion",
      "tooltip": {
        "homeBt": "Press to change",
        "homeServiceBt": "You can change the service by clicking on it."
      },
      "gameChoice": "Game Choice",
      "serviceOrderChange": {
        "title": "Try changing the order.",
        "desc": "You can change the order of services by dragging.",
        "confirm": "confirm",
        "change": "change order"
      },
      "serviceChoice": "Please select a service."
    }
  },
  "search": {
    "region": {
      "select": "Select Region"
    },
    "recent": {
      "no": "No Recent Searches",
      "history": "Recent searches",
      "alertTitle": "Delete recently Search",
      "alertText": "Your search history will be completely deleted. Are you sure you want to delete all?"
    },
    "result": {
      "no": "No search results for (N)"
    },
    "delete": {
      "all": "Delete All"
    },
    "platform": {
      "select": "Select Platform"
    }
  },
  "date": {
    "date": {
      "week": [
        null,
        "week 1",
        "week 2",
        "week 3",
        "week 4",
        "week 5",
        "week 6"
      ],
      "month": {
        "day": "{{month}}.{{daynumber}} ({{dayweekshort}})"
      },
      "today": "{{month}}.{{daynumber}} ({{dayweekshort}}) Today",
      "match": "{{month}}.{{daynumber}} ({{dayshort}})"
    },
    "time": {
      "detail": {
        "hourMinute24": "{{hh}}:{{mm}}",
        "hourMinuteSecond24": "{{hh}}:{{mm}}:{{ss}}"
      }
    },
    "day": {
      "week": {
        "short": {
          "monday": "Mon.",
          "tuesday": "Tue.",
          "wednesday": "Wed.",
          "thursday": "Thur.",
          "friday": "Fri.",
          "saturday": "Sat.",
          "sunday": "Sun."
        }
      },
      "number": [
        null,
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26",
        "27",
        "28",
        "29",
        "30",
        "31"
      ],
      "number5": "5",
      "numberWithText": [
        null,
        "1st",
        "2nd",
        "3rd",
        "4th",
        "5th",
        "6th",
        "7th",
        "8th",
        "9th",
        "10th",
        "11th",
        "12th",
        "13th",
        "14th",
        "15th",
        "16th",
        "17th",
        "18th",
        "19th",
        "20th",
        "21st",
        "22nd",
        "23rd",
        "24th",
        "25th",
        "26th",
        "27th",
        "28th",
        "29th",
        "30th",
        "31st"
      ],
      "short": [
        null,
        "Sun.",
        "Mon.",
        "Tue.",
        "Wed.",
        "Thur.",
        "Fri.",
        "Sat."
      ]
    },
    "month": [
      null,
      "Jan",
      "Feb",
      "Mar",
      "Apr",
      "May",
      "Jun",
      "Jul",
      "Aug",
      "Sep",
      "Oct",
      "Nov",
      "Dec"
    ],
    "monthSelect": [
      null,
      "Jan.",
      "Feb.",
      "Mar.",
      "Apr.",
      "May.",
      "Jun.",
      "Jul.",
      "Aug.",
      "Sep.",
      "Oct.",
      "Nov.",
      "Dec."
    ]
  },
  "esports": {
    "leagueName": {
      "long": {
        "lck": "LoL Champions Korea",
        "lckcl": "LCK Challengers League",
        "lckas": "LCK Academy Series",
        "lpl": "LoL Pro League",
        "lec": "LoL European Championship",
        "lcs": "LoL Championship Series",
        "msi": "LoL Mid-Season Invitational",
        "lolworldcup": "LoL World Championship",
        "msc": "LoL Mid-Season Cup",
        "lolallstar": "LoL All-Star Event",
        "kespacup": "LoL KeSPA Cup",
        "ck": "LoL Challengers Korea",
        "riftrivals": "LoL Rift-Rivals",
        "worlds": "LoL World Championship"
      },
      "short": {
        "lck": "LCK",
        "lckcl": "LCKCL",
        "lckas": "LCKAS",
        "lpl": "LPL",
        "lec": "LEC",
        "lcs": "LCS",
        "msi": "MSI",
        "worlds": "Worlds",
        "msc": "MSC",
        "lolallstar": "ALL-STAR",
        "kespacup": "KESPA-CUP",
        "ck": "CK",
        "riftrivals": "RIFT-RIVALS"
      }
    },
    "seasonName": {
      "spring": "Spring",
      "springPlayoffs": "Spring Playoffs",
      "summer": "Summer",
      "summerPlayoffs": "Summer Playoffs",
      "regionalFinals": "Regional Finals"
    },
    "match": {
      "status": {
        "end": "End",
        "pre": "Pre",
        "ongoing": "set{n}"
      }
    },
    "button": {
      "matchDetail": {
        "end": "RESULT",
        "expected": "PREVIEW"
      }
    },
    "league": {
      "status": {
        "expected": "Upcoming"
      }
    },
    "matchList": {
      "title": "Esports Calendar",
      "melviNia": {
        "tooltip": "How can we help?"
      },
      "teamSelect": "Team",
      "teamSearch": "search",
      "allClear": "all clear",
      "worlds": {
        "playin": "play in",
        "tiebreaker": "Tie Breaker",
        "groupstage": "Group stage",
        "quarterfinals": "Quarterfinals",
        "semifinals": "Semifinals",
        "finals": "Finals"
      },
      "schedule": "Schedule",
      "standings": "Standings",
      "team": "Team",
      "winLose": "W/L",
      "winRate": "WinRate",
      "score": "Score",
      "emptyStandings": "We are preparing a standings.",
      "dataLoading": "Loading data.\nPlease wait.",
      "short": {
        "standings": "#"
      }
    },
    "name": {
      "long": "ESPORTS",
      "short": "ESPORTS"
    },
    "matchDetail": {
      "title": "Match detail"
    }
  },
  "teamName": {
    "long": {
      "GEN": "Gen.G",
      "T1": "T1",
      "DK": "DWG KIA",
      "BRO": "Fredit BRION",
      "KDF": "Kwangdong Freecs",
      "NS": "NS RedForce",
      "LSB": "Liiv SANDBOX",
      "KT": "KT Rolster",
      "DRX": {
        "A": "DRX Academy"
      },
      "HLE": "Hanwha Life Esports",
      "DRX1": "DRX",
      "GENC": "Gen.G ${"Challengers"}",
      "T1C": "T1 ${"Challengers"}",
      "DKC": "DWG KIA ${"Challengers"}",
      "GENA": "Gen.G ${"Academy"}",
      "BROA": "Fredit BRION ${"Academy"}",
      "KDFA": "Kwangdong Freecs ${"Academy"}",
      "NSA": "Nongshim RedForce ${"Academy"}",
      "LSBA": "Liiv SANDBOX ${"Academy"}",
      "KTA": "KT Rolster ${"Academy"}",
      "DRXA": "DRX ${"Academy"}",
      "HLEA": "Hanwha Life Esports ${"Academy"}",
      "T1R": "T1 Rookies",
      "DKA": "DWG KIA ${"Academy"}",
      "DW1": "Dark Wolves",
      "ESC": "ESC Ever",
      "IM1": "Incredible Miracle",
      "SSB1": "SBENU Sonicboom",
      "AF": "Afreeca Freecs",
      "CJ": "CJ Entus",
      "JAG": "Jin Air Green Wings",
      "KDM": "Kongdoo Monster",
      "LZ": "Longzhu Gaming",
      "ROX": "ROX Tigers",
      "SSG": "Samsung Galaxy",
      "SKT": "SK Telecom T1",
      "MVP": "MVP",
      "SBK": "SBENU Korea",
      "bbq": "bbq Olivers",
      "EEW": "Ever8 Winners",
      "KZ": "Kingzone DragonX",
      "KSV": "KSV eSports",
      "GRF": "Griffin",
      "DWG": "DAMWON",
      "BtC": "Team BattleComics",
      "SB": "SANDBOX Gaming",
      "ESS": "ES Sharks",
      "VSG": "VSG",
      "DYN": "Team Dynamics",
      "APK": "APK Prince",
      "DRX2": "DragonX",
      "SRB": "Seorabeol Gaming",
      "SP": "SeolHaeOne Prince",
      "aAa": "against All authority",
      "CLG": "CLG",
      "EpikGamer": "Epik Gamer",
      "Fnatic": "Fnatic",
      "GDE": "Team gamed!de",
      "PCFC": "Pacific eSports",
      "TSM": "TSM",
      "AZF": "Azubu Frost",
      "CLGEU": "CLG Europe",
      "CLGP": "CLG Prime",
      "DIG": "Dignitas",
      "iG": "Invictus Gaming",
      "M5": "Moscow Five",
      "NJSWD": "NaJin Sword",
      "SAJ": "Saigon Jokers",
      "SK": "SK Gaming",
      "TPA": "Taipei Assassins",
      "WE": "Team WE",
      "C9": "Cloud9",
      "GAB": "Gamania Bears",
      "GMB1": "Gambit Gaming",
      "GG": {
        "EU": "GamingGear.eu"
      },
      "LD": "Lemondogs",
      "Mineski": "Mineski",
      "NJBS": "NaJin Black Sword",
      "OMG": "Oh My God",
      "RYL1": "Royal Club",
      "SSO": "Samsung Ozone",
      "VUL": "Team Vulcun",
      "ALL": "Alliance",
      "EDG": "EDward Gaming",
      "ahq": "ahq eSports Club",
      "NJWS": "NaJin White Shield",
      "SSW": "Samsung White",
      "SHR": "Star Horn Royal Club",
      "DP": "Dark Passage",
      "KBM": "KaBuM! e-Sports",
      "LMQ": "LMQ",
      "LGD": "LGD Gaming",
      "FW": "Flash Wolves",
      "H2K": "H2k-Gaming",
      "KOO": "KOO Tigers",
      "BKT": "Bangkok Titans",
      "OG": "Origen",
      "PNG": "paiN Gaming",
      "G2": "G2 Esports",
      "RNG": "RNG",
      "ANX": "Albus NoX Luna",
      "ITZ": "INTZ",
      "SPY": "Splyce",
      "GAM1": "GIGABYTE Marines",
      "IMT": "Immortals",
      "MSF": "Misfits Gaming",
      "FB": "Fenerbahçe",
      "MAD1": "MAD Team",
      "PVB": "Phong Vũ Buffalo",
      "TL": "Team Liquid",
      "VIT": "Team Vitality",
      "GRX": "G-Rex",
      "FPX": "FunPlus Phoenix",
      "JT": "J Team",
      "CG": "Clutch Gaming",
      "HKA": "HK Attitude",
      "TES": "Top Esports",
      "JDG": "JD Gaming",
      "SN": "Suning",
      "RGE": "Rogue",
      "FLY": "FlyQuest",
      "MCX": "Machi Esports",
      "PSG": "PSG Talon",
      "UOL": "Unicorns of Love",
      "DFM": "DetonatioN FM",
      "LNG": "LNG Esports",
      "ONE": "Team oNe eSports",
      "YGE": "Young Generation",
      "KLG": "Kaos Latin Gamers",
      "LYN": "Lyon Gaming",
      "RPG": "Rampage",
      "INF": "INFINITY",
      "SUP": "SuperMassive",
      "ASC": "Ascension Gaming",
      "ISG": "Isurus",
      "LK": "Lowkey Esports",
      "FLA": "Flamengo Esports",
      "MEC": "MAMMOTH",
      "MG": "MEGA",
      "V3": "V3 Esports",
      "R7": "Rainbow7",
      "LGC": "Legacy Esports",
      "BYG": "Beyond Gaming",
      "RED": "RED Canids",
      "PCE": "PEACE",
      "GS": "Galatasaray Esports",
      "XAN": "Xan",
      "LLL": "LOUD",
      "IW": "İstanbul Wildcats",
      "CHF": "Chiefs Esports Club",
      "SGB": "Saigon Buffalo",
      "EG": "Evil Geniuses",
      "SSB2": "Samsung Blue",
      "IM2": "I May",
      "GAM2": "GAM Esports",
      "MAD2": "MAD Lions",
      "GMB2": "Gambit Esports",
      "DW2": "Dire Wolves",
      "RYL2": "Royal Youth",
      "CFO": "CTBC Flying Oyster",
      "TBD": "TBD"
    },
    "medium": {
      "GEN": "Gen.G",
      "T1": "T1",
      "DK": "DWG KIA",
      "BRO": "Fredit BRION",
      "KDF": "Kwangdong Freecs",
      "NS": "NS RedForce",
      "LSB": "Liiv SANDBOX",
      "KT": "KT Rolster",
      "DRX": {
        "A": "DRX Academy"
      },
      "HLE": "Hanwha Life",
      "DRX1": "DRX",
      "GENC": "GEN ${"Challengers"}",
      "T1C": "T1 ${"Challengers"}",
      "DKC": "DWG KIA ${"Challengers"}",
      "GENA": "Gen.G ${"Academy"}",
      "BROA": "BRO ${"Acadamy"}",
      "KDFA": "KDF ${"Academy"}",
      "NSA": "Nongshim ${"Academy"}",
      "LSBA": "Liiv SANDBOX ${"Academy"}",
      "KTA": "KT ${"Academy"}",
      "DRXA": "DRX ${"Academy"}",
      "T1R": "T1 Rookies",
      "DKA": "DWG KIA ${"Academy"}",
      "DW1": "Dark Wolves",
      "ESC": "ESC Ever",
      "IM1": "I. Miracle",
      "SSB1": "SBENU",
      "AF": "Afreeca",
      "CJ": "CJ Entus",
      "JAG": "Jin Air",
      "KDM": "Kongdoo.M",
      "LZ": "Longzhu.G",
      "ROX": "ROX Tigers",
      "SSG": "Samsung.G",
      "SKT": "SKT1",
      "MVP": "MVP",
      "SBK": "SBENU.K",
      "bbq": "bbq.O",
      "EEW": "Ever8.W",
      "KZ": "Kingzone.DX",
      "KSV": "KSV eSports",
      "GRF": "Griffin",
      "DWG": "DAMWON",
      "BtC": "BattleComics",
      "SB": "SANDBOX.G",
      "ESS": "ES Sharks",
      "VSG": "VSG",
      "DYN": "Dynamics",
      "APK": "APK Prince",
      "DRX2": "DragonX",
      "SRB": "Seorabeol.G",
      "SP": "SeolHaeOne.P",
      "aAa": "a.A.authority",
      "CLG": "CLG",
      "EpikGamer": "Epik Gamer",
      "Fnatic": "Fnatic",
      "GDE": "gamed!de",
      "PCFC": "Pacific.e",
      "TSM": "TSM",
      "AZF": "Azubu Frost",
      "CLGEU": "CLG Europe",
      "CLGP": "CLG Prime",
      "DIG": "Dignitas",
      "iG": "Invictus.G",
      "M5": "Moscow Five",
      "NJSWD": "NaJin Sword",
      "SAJ": "Saigon Jokers",
      "SK": "SK Gaming",
      "TPA": "Taipei.A",
      "WE": "Team WE",
      "C9": "Cloud9",
      "GAB": "Gamania Bears",
      "GMB1": "Gambit Gaming",
      "GG": {
        "EU": "GamingGear.eu"
      },
      "LD": "Lemondogs",
      "Mineski": "Mineski",
      "NJBS": "NaJin B.S",
      "OMG": "Oh My God",
      "RYL1": "Royal Club",
      "SSO": "Samsung Ozone",
      "VUL": "Team Vulcun",
      "ALL": "Alliance",
      "EDG": "EDward Gaming",
      "ahq": "ahq eSports",
      "NJWS": "NaJin W.S",
      "SSW": "Samsung White",
      "SHR": "Star Horn R.C",
      "DP": "Dark Passage",
      "KBM": "KaBuM!",
      "LMQ": "LMQ",
      "LGD": "LGD Gaming",
      "FW": "Flash Wolves",
      "H2K": "H2k-Gaming",
      "KOO": "KOO Tigers",
      "BKT": "Bangkok.T",
      "OG": "Origen",
      "PNG": "paiN Gaming",
      "G2": "G2 Esports",
      "RNG": "RNG",
      "ANX": "Albus N.L",
      "ITZ": "INTZ",
      "SPY": "Splyce",
      "GAM1": "GIGABYTE.M",
      "IMT": "Immortals",
      "MSF": "Misfits.G",
      "FB": "Fenerbahçe",
      "MAD1": "MAD Team",
      "PVB": "Phong V.B",
      "TL": "Team Liquid",
      "VIT": "Team Vitality",
      "GRX": "G-Rex",
      "FPX": "F.P Phoenix",
      "JT": "J Team",
      "CG": "Clutch Gaming",
      "HKA": "HK Attitude",
      "TES": "Top Esports",
      "JDG": "JD Gaming",
      "SN": "Suning",
      "RGE": "Rogue",
      "FLY": "FlyQuest",
      "MCX": "Machi Esports",
      "PSG": "PSG Talon",
      "UOL": "Unicorns o.L",
      "DFM": "DFM",
      "LNG": "LNG.E",
      "ONE": "oNe eSports",
      "YGE": "Young.G",
      "KLG": "Kaos Latin.G",
      "LYN": "Lyon Gaming",
      "RPG": "Rampage",
      "INF": "INFINITY",
      "SUP": "SuperMassive",
      "ASC": "Ascension.G",
      "ISG": "Isurus",
      "LK": "Lowkey.E",
      "FLA": "Flamengo.E",
      "MEC": "MAMMOTH",
      "MG": "MEGA",
      "V3": "V3 Esports",
      "R7": "Rainbow7",
      "LGC": "Legacy.E",
      "BYG": "Beyond.G",
      "RED": "RED Canids",
      "PCE": "PEACE",
      "GS": "Galatasaray.E",
      "XAN": "Xan",
      "LLL": "LOUD",
      "IW": "İ.Wildcats",
      "CHF": "Chiefs.E Club",
      "SGB": "S.Buffalo",
      "EG": "Evil Geniuses",
      "SSB2": "Samsung Blue",
      "IM2": "I May",
      "GAM2": "GAM Esports",
      "MAD2": "MAD Lions",
      "GMB2": "Gambit.E",
      "DW2": "Dire Wolves",
      "RYL2": "Royal Youth"
    },
    "short": {
      "GEN": "GEN",
      "T1": "T1",
      "DK": "DK",
      "BRO": "BRO",
      "KDF": "KDF",
      "NS": "NS",
      "LSB": "LSB",
      "KT": "KT",
      "DRX": {
        "A": "DRX.A"
      },
      "HLE": "HLE",
      "DRX1": "DRX",
      "GENC": "GEN.C",
      "T1C": "T1.C",
      "DKC": "DK.C",
      "GENA": "GEN.A",
      "BROA": "BRO.A",
      "KDFA": "KDF.A",
      "NSA": "NS.A",
      "LSBA": "LSB.A",
      "KTA": "KT.A",
      "DRXA": "DRX.A",
      "HLEA": "HLE.A",
      "T1R": "T1.R",
      "DKA": "DK.A",
      "DW1": "DW",
      "ESC": "ESC",
      "IM1": "IM",
      "SSB1": "SSB",
      "AF": "AF",
      "CJ": "CJ",
      "JAG": "JAG",
      "KDM": "KDM",
      "LZ": "LZ",
      "ROX": "ROX",
      "SSG": "SSG",
      "SKT": "SKT",
      "MVP": "MVP",
      "SBK": "SBK",
      "bbq": "bbq",
      "EEW": "EEW",
      "KZ": "KZ",
      "KSV": "KSV",
      "GRF": "GRF",
      "DWG": "DWG",
      "BtC": "BtC",
      "SB": "SB",
      "ESS": "ESS",
      "VSG": "VSG",
      "DYN": "DYN",
      "APK": "APK",
      "DRX2": "DRX",
      "SRB": "SRB",
      "SP": "SP",
      "aAa": "aAa",
      "CLG": "CLG",
      "EpikGamer": "EPIK",
      "Fnatic": "FNC",
      "GDE": "GDE",
      "PCFC": "PCFC",
      "TSM": "TSM",
      "AZF": "AZF",
      "CLGEU": "CLG.EU",
      "CLGP": "CLG.P",
      "DIG": "DIG",
      "iG": "iG",
      "M5": "M5",
      "NJSWD": "NJ SWD",
      "SAJ": "SAJ",
      "SK": "SK",
      "TPA": "TPA",
      "WE": "WE",
      "C9": "C9",
      "GAB": "GAB",
      "GMB1": "GMB",
      "GG": {
        "EU": "GG.EU"
      },
      "LD": "LD",
      "Mineski": "Mineski",
      "NJBS": "NJBS",
      "OMG": "OMG",
      "RYL1": "RYL",
      "SSO": "SSO",
      "VUL": "VUL",
      "ALL": "ALL",
      "EDG": "EDG",
      "ahq": "ahq",
      "NJWS": "NJWS",
      "SSW": "SSW",
      "SHR": "SHR",
      "DP": "DP",
      "KBM": "KBM",
      "LMQ": "LMQ",
      "LGD": "LGD",
      "FW": "FW",
      "H2K": "H2K",
      "KOO": "KOO",
      "BKT": "BKT",
      "OG": "OG",
      "PNG": "PNG",
      "G2": "G2",
      "RNG": "RNG",
      "ANX": "ANX",
      "ITZ": "ITZ",
      "SPY": "SPY",
      "GAM1": "GAM",
      "IMT": "IMT",
      "MSF": "MSF",
      "FB": "FB",
      "MAD1": "MAD",
      "PVB": "PVB",
      "TL": "TL",
      "VIT": "VIT",
      "GRX": "GRX",
      "FPX": "FPX",
      "JT": "JT",
      "CG": "CG",
      "HKA": "HKA",
      "TES": "TES",
      "JDG": "JDG",
      "SN": "SN",
      "RGE": "RGE",
      "FLY": "FLY",
      "MCX": "MCX",
      "PSG": "PSG",
      "UOL": "UOL",
      "DFM": "DFM",
      "LNG": "LNG",
      "ONE": "ONE",
      "YGE": "YGE",
      "KLG": "KLG",
      "LYN": "LYN",
      "RPG": "RPG",
      "INF": "INF",
      "SUP": "SUP",
      "ASC": "ASC",
      "ISG": "ISG",
      "LK": "LK",
      "FLA": "FLA",
      "MEC": "MEC",
      "MG": "MG",
      "V3": "V3",
      "R7": "R7",
      "LGC": "LGC",
      "BYG": "BYG",
      "RED": "RED",
      "PCE": "PCE",
      "GS": "GS",
      "XAN": "XAN",
      "LLL": "LLL",
      "IW": "IW",
      "CHF": "CHF",
      "SGB": "SGB",
      "EG": "EG",
      "SSB2": "SSB",
      "IM2": "IM",
      "GAM2": "GAM",
      "MAD2": "MAD",
      "GMB2": "GMB",
      "DW2": "DW",
      "RYL2": "RYL",
      "CFO": "CFO",
      "TBD": "TBD"
    }
  }
}
"""
