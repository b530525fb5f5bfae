package com.sysano.dakgg.data

// Default Japanese i18n JSON text as a single constant string.
const val DEFAULT_JA_I18N_VALUE = """
{
  "common": {
    "start": "始める",
    "menu": {
      "notice": {
        "home": "通知",
        "empty": "まだ通知がありません。",
        "allCheck": "最近30日間の通知をすべてチェックしました。",
        "system": "DAK.GG"
      },
      "setting": {
        "home": "設定",
        "push": {
          "alertTitle": "プッシュ通知設定",
          "alertText": "設定で通知の設定を許可してください。",
          "home": "プッシュ通知"
        },
        "language": {
          "home": "言語設定",
          "koKr": "한국어",
          "enEn": "English",
          "jaJp": "日本語",
          "alert": "言語設定が保存されました。"
        },
        "term": "利用規約",
        "privacy": "プライバシーノーティス",
        "version": {
          "home": "バージョン情報",
          "info": "バージョン",
          "update": "最新バージョンアップデート",
          "currently": "最新バージョンㅜ",
          "nowInfo": "現在",
          "newInfo": "最新"
        },
        "feedback": "お問い合わせ"
      },
      "page": {
        "error": "ページを読み込めませんでした。",
        "errorBt": "リトライ"
      }
    },
    "riot": {
      "connectAccount": "Riotアカウントのサインイン"
    },
    "steam": {
      "connectAccount": "Steamアカウントのサインイン"
    },
    "gameName": {
      "register": "ゲームアカウントのサインイン"
    },
    "alert": {
      "ok": "かくにん",
      "cancel": "キャンセル"
    },
    "time": {
      "minute": "{n}分前",
      "second": "{n}秒前",
      "hour": "{n}時間前",
      "day": "{n}日前"
    },
    "app": {
      "exit": {
        "text": "アプリを終了してよろしいですか?",
        "ok": "かくにん",
        "cancel": "キャンセル",
        "title": "終了"
      }
    },
    "keyboard": {
      "cancel": "キャンセル"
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
        "home": "ホーム"
      },
      "meta": {
        "home": "推薦メタ",
        "teamComp": "推薦メタ",
        "youTube": "ユーチューバーガイド",
        "item": "アイテム統計"
      },
      "deck": {
        "home": "メタトレンド",
        "list": "デッキリスト",
        "recent": "最近1位デッキ"
      },
      "gameGuide": {
        "home": "ゲームガイド",
        "patchNote": "パッチノート",
        "round": "ラウンド",
        "gold": "ゴールド/経験値",
        "reroll": "リロール確率",
        "damage": "被害量公式",
        "littleLegend": "リトルレジェンド"
      },
      "setGuide": {
        "home": "Setガイド",
        "champion": "チャンピオン",
        "trait": "シナジー",
        "item": "アイテム",
        "augment": "オーグメント",
        "underground": "地下世界 補償"
      },
      "setReport": {
        "home": "Set成績表"
      },
      "set75": "Set7.5",
      "rank": {
        "home": "ランキング",
        "leaderBoard": "順位表",
        "favorite": "ブックマーク"
      },
      "builder": {
        "home": "チームビルダー",
        "tool": "配置ツール",
        "simulator": "シミュレーター"
      },
      "comma": {
        "home": "コミュニティー",
        "board": "自由掲示板",
        "tip": "チップ",
        "promotion": "広報"
      },
      "set80": "Set8",
      "widget": {
        "home": "メタウィジェット"
      },
      "banner": {
        "favorite": {
          "titleText": "ブックマーク",
          "subText": "ユーザー保存"
        },
        "teamComp": {
          "titleText": "推薦メタ",
          "subText": "シーズン別最新メタ"
        },
        "deck": {
          "titleText": "メタ統計",
          "subText": "トレンド"
        },
        "patchNote": {
          "titleText": "パッチノート",
          "subText": "今シーズンはどんなアップデート？"
        },
        "setReport": {
          "titleText": "Set 成績表",
          "subText": "チビ伝説との過去の旅路を確認"
        },
        "feedback": {
          "titleText": "DAK.GGアプリはどうですか？",
          "subText": "フィードバックに行く"
        }
      },
      "home": "ホーム"
    },
    "search": {
      "placeHolder": "サモナー名を入力してください。",
      "bar": "サモナー名検索"
    }
  },
  "lol": {
    "name": {
      "long": "League of Legends",
      "short": "LOL"
    },
    "menu": {
      "home": "ホーム",
      "champion": {
        "home": "チャンピオン",
        "rift": "峡谷チャンピオン ",
        "aram": "刃風チャンピオン",
        "urf": "ウルフチャンピオン "
      },
      "tier": {
        "rift": "峡谷ティア",
        "aram": "刃風ティア",
        "urf": "ウルフティア",
        "home": "チャンピオンティア"
      },
      "master": {
        "rift": "サモナーズリフト",
        "home": "職人ランキング"
      },
      "leaderboard": {
        "solo": "ソロ/デュオ",
        "flex": "フレックス",
        "level": "レベル",
        "home": "順位表",
        "general": "一般",
        "urf": "ウルフ"
      },
      "mythic": "神話アイテム",
      "favorite": "ブックマーク",
      "multiSearch": "マルチサーチ"
    },
    "search": {
      "placeHolder": "サモナー名を入力してください。",
      "bar": "サモナー名検索"
    }
  },
  "val": {
    "name": {
      "long": "Valorant",
      "short": "VAL"
    },
    "menu": {
      "home": "ホーム",
      "stat": "統計",
      "leaderboard": "順位表",
      "favorite": "ブックマーク"
    },
    "search": {
      "placeHolder": "プレイヤー#Tagを入力してください。",
      "bar": "プレイヤー#Tagの検索"
    }
  },
  "lor": {
    "name": {
      "long": "Legends of Runeterra",
      "short": "LOR"
    },
    "menu": {
      "home": "ホーム",
      "newCard": "闘争と支配",
      "worldEnder": "ワールドエンダー",
      "meta": "推薦メタ",
      "metaDeck": "最強デッキ",
      "leaderboard": "順位表",
      "card": "カードリスト",
      "builder": "デッキビルダー",
      "gallery": "デッキギャラーリ"
    },
    "search": {
      "placeHolder": "プレイヤー#Tagを入力してください。",
      "bar": "プレイヤー#Tagの検索"
    }
  },
  "er": {
    "name": {
      "long": "Eternal Return",
      "short": "ER"
    },
    "menu": {
      "home": "ホーム",
      "leaderboard": {
        "rank": "ランク",
        "master": "職人ランキング",
        "home": "順位表"
      },
      "guide": {
        "character": "キャラクター",
        "consum": "回復アイテム",
        "home": "ガイド"
      },
      "stat": {
        "live": "プレイヤー",
        "most": "キャラクター",
        "tier": "ランクティア",
        "skin": "スキン",
        "home": "統計"
      },
      "plan": {
        "save": "ルート検索",
        "favorite": {
          "route": "ルートブックマー",
          "player": "プレイヤーブックマー",
          "home": "ブックマー"
        },
        "home": "ルート"
      }
    },
    "search": {
      "placeHolder": "プレイヤーニックネームを入力",
      "bar": "プレイヤーニックネームの検索"
    }
  },
  "pubg": {
    "name": {
      "long": "BATTLEGROUNDS",
      "short": "PUBG"
    },
    "menu": {
      "home": "ホーム",
      "stat": "統計",
      "leaderboard": "順位表",
      "favorite": "ブックマーク"
    },
    "search": {
      "placeHolder": "プレイヤーニックネームを入力",
      "bar": "プレイヤーニックネームの検索"
    }
  },
  "maple": {
    "name": {
      "long": "Maple Story",
      "short": "Maple"
    },
    "menu": {
      "home": "ホーム",
      "info": {
        "coordi": "アバター",
        "union": "ユニオン",
        "dungeon": "ダンジョン",
        "home": "情報",
        "recipe": "レシピ"
      },
      "rank": {
        "favorite": "ブックマーク",
        "content": "コンテンツ",
        "over": "統合",
        "home": "ランキング"
      },
      "stat": {
        "job": "職業",
        "worldLeaderboard": "ワールドリーフ",
        "home": "統計",
        "world": "ワールド"
      },
      "news": {
        "up": "アップデート",
        "event": "イベント",
        "home": "ニュース"
      }
    },
    "search": {
      "placeHolder": "キャラクターまたはギルド名を入力してください。",
      "bar": "キャラクターまたはギルド名検索"
    }
  },
  "landing": {
    "guide": {
      "title": "アプリ一本で楽しむ",
      "subTitle": "ゲームを選択すると、戦績、攻略、ニュースを\nすべて確認できます。",
      "completion": "完了",
      "tooltip": {
        "homeBt": "押してゲームを変更することができます。",
        "homeServiceBt": "押してサービスを変更できます。"
      },
      "gameChoice": "ゲームを選択",
      "serviceOrderChange": {
        "title": "順序を変更してみてください。",
        "desc": "ドラッグしてサービスの順序を変更できます。",
        "confirm": "完了",
        "change": "順序変更"
      },
      "serviceChoice": "サービスを選択してください。"
    }
  },
  "search": {
    "region": {
      "select": "地域を選択"
    },
    "recent": {
      "no": "最近検索履歴がありません。",
      "history": "最近の検索履歴",
      "alertTitle": "検索履歴の削除",
      "alertText": "最近検索した記録が全削除されます。削除しますか？"
    },
    "result": {
      "no": "(N)に対する検索結果がありません。"
    },
    "delete": {
      "all": "一括削除"
    },
    "platform": {
      "select": "プラットフォームを選択"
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
      "schedule": "日程",
      "standings": "順位",
      "team": "Team",
      "winLose": "W/L",
      "winRate": "WinRate",
      "score": "Score",
      "emptyStandings": "順位表を準備中です。",
      "dataLoading": "データを読み込んでいます。\nしばらくお待ちください。",
      "short": {
        "standings": "#"
      }
    },
    "name": {
      "long": "ESPORTS",
      "short": "ESPORTS"
    },
    "matchDetail": {
      "title": "マッチ詳細"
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
      "GENC": "Gen.G Challengers",
      "T1C": "T1 Challengers",
      "DKC": "DWG KIA Challengers",
      "GENA": "Gen.G Academy",
      "BROA": "Fredit BRION Academy",
      "KDFA": "Kwangdong Freecs Academy",
      "NSA": "Nongshim RedForce Academy",
      "LSBA": "Liiv SANDBOX Academy",
      "KTA": "KT Rolster Academy",
      "DRXA": "DRX Academy",
      "HLEA": "Hanwha Life Esports Academy",
      "T1R": "T1 Rookies",
      "DKA": "DWG KIA Academy",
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
      "GENC": "GEN Challengers",
      "T1C": "T1 Challengers",
      "DKC": "DWG KIA Challengers",
      "GENA": "Gen.G Academy",
      "BROA": "BRO Acadamy",
      "KDFA": "KDF Academy",
      "NSA": "Nongshim Academy",
      "LSBA": "Liiv SANDBOX Academy",
      "KTA": "KT Academy",
      "DRXA": "DRX Academy",
      "T1R": "T1 Rookies",
      "DKA": "DWG KIA Academy",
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
