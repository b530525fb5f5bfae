/*
 * Holds the selected country and three JSON text tables of UI strings behind property delegates
 * keyed by fixed names, and turns the table for the current country into nested maps when asked. A
 * caller sets the country with saveI18nCountry or setI18nCountry, then reads i18nMap, which parses
 * the chosen table with Gson on every read; the companion helpers then walk that map by key path
 * and return the path itself, the key list or false when a step is missing. Each table starts from
 * a long literal given in init, and the delegated String vars let a caller replace a whole table
 * at once. SettingKeys reads a country and tables of its own under a second set of keys, separate
 * from the first. localizeUrl hands valid URLs, with the current country, to Game.getLanguageUrl
 * and returns anything else as it came.
 */
package app.i18n

import android.content.Context
import android.webkit.URLUtil
import com.sysano.dakgg.common.properties.AbstractProperties
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

/**
 * 런타임에 변할 수 있는 값들을 저장한다.
 */
class I18nProperties @Inject constructor(
    context: Context,
) :
    AbstractSharedPreferenceProperties(
        context,
        "properties_i18n",
    ) {

    companion object {
        /**
         * Key for the selected country's JSON text. SettingKeys keeps its own country under a
         * different key, so writing through one of them leaves the other as it was.
         */
        const val KEY_I18N = "PROPERTIES_KEY_I18N"

        /**
         * Key for the Korean table; i18nMap parses the text under this key when i18nCountry is KO.
         */
        const val KEY_I18N_KO_MAP = "PROPERTIES_KEY_I18N_KO_MAP"

        /**
         * Key for the English table; i18nMap parses the text under this key when i18nCountry is
         * EN.
         */
        const val KEY_I18N_EN_MAP = "PROPERTIES_KEY_I18N_EN_MAP"

        /**
         * Key for the Japanese table, which i18nMap also parses for any country value other than
         * KO and EN because of its else branch.
         */
        const val KEY_I18N_JA_MAP = "PROPERTIES_KEY_I18N_JA_MAP"

        /**
         * Walks the map one key per level, each step but the last having to be a Map, and returns
         * the last value if it is a Boolean. A null map, a missing or null key, a step that is not
         * a map, or an end value that is not a Boolean all throw inside the try and give false, so
         * false means either a stored false or no such value. Keys are not split on dots here,
         * unlike getString. E.g. keys ("a", "b") on {"a":{"b":true}} give true, while ("a") alone
         * ends on a map and gives false.
         */
        @JvmStatic
        fun getBoolean(map: Map<String, *>?, vararg keys: String): Boolean = try {
            // map!! turns a null map into an exception, which the catch below turns into false.
            var c: Any = map!!
            // With no keys the loop is skipped and the map itself reaches the Boolean cast, which
            // fails, so an empty key list always gives false.
            for (key in keys) {
                // !! makes a missing key or a JSON null throw, and the Map cast makes a step that
                // already reached a leaf throw; both end in the catch and give false.
                c = (c as Map<*, *>)[key]!!
            }
            // Gson reads JSON true and false into Boolean, so this cast holds for those values and
            // fails for a string such as "true", which therefore gives false.
            c as Boolean
        } catch (e: Exception) {
            // The exception is dropped without logging, so a caller cannot tell a failed lookup
            // from a stored false.
            false
        }

        /**
         * Each key may itself be a dotted path: it is split on '.', every piece is one level, and
         * the keys are walked one after another, so ("common.alert", "ok"), ("common", "alert",
         * "ok") and ("common.alert.ok") reach the same value. The value found goes through
         * toString, so a leaf need not be a String. On any failure the keys joined with '.' are
         * returned, so the screen shows the path, e.g. ("common", "alert", "missing") gives
         * "common.alert.missing".
         */
        @JvmStatic
        fun getString(map: Map<String, *>?, vararg keys: String): String = try {
            // map!! sends a null map to the fallback. With no keys at all, a non-null map comes
            // back as its own toString text.
            var s: Any = map!!
            // Keys are taken in the order given; each one continues from where the previous one
            // stopped, so a later key never restarts from the top of the map.
            for (k in keys) {
                // Because every key is split here, a key name that itself contains a dot cannot be
                // reached: "x.y" looks up "x" and then "y". An empty piece, as in "a..b", is
                // looked up as the key "" and normally fails.
                for (key in k.split(".")) {
                    // !! makes a missing key or a JSON null throw, and the Map cast throws when a
                    // string is reached before the pieces run out; both go to the fallback.
                    s = (s as Map<*, *>)[key]!!
                }
            }
            // Every step passed !!, so the value is non-null here. A nested object comes back as
            // its map text and a Gson number as a Double's text, not as the fallback; use
            // getNonEmptyString when only a string leaf should count.
            s.toString()
        } catch (e: Exception) {
            // The fallback joins the keys as they were given, not the split pieces; since the
            // pieces were split on '.', joining with '.' gives the same text either way.
            keys.joinToString(".")
        }

        /**
         * Walks the map like getBoolean, one key per level without dot splitting, and returns the
         * List found there. The cast to List<String> is unchecked, so any List passes and its
         * elements are not checked; the date arrays in the tables begin with JSON null, so the
         * returned list holds null at index 0 whatever its declared type. On failure or an empty
         * list the keys themselves come back as a list, e.g. ("date", "missing") gives ["date",
         * "missing"].
         */
        @JvmStatic
        fun getList(map: Map<String, *>?, vararg keys: String): List<String> = try {
            // map!! sends a null map to the fallback; with no keys the map itself reaches the List
            // cast below, which fails, and the key list, here empty, is returned.
            var c: Any = map!!
            // Keys are not split on dots, so ("date.month") as a single key looks up a top-level
            // entry with that exact name and falls back.
            for (key in keys) {
                // !! turns a missing key or JSON null into an exception, and the Map cast fails if
                // a step lands on a string or list before the keys run out.
                c = (c as Map<*, *>)[key]!!
            }
            // An empty list is turned into an exception so it takes the same fallback as a missing
            // one; a value that is not a List fails at the same cast and ends in the catch too.
            if ((c as List<String>).isEmpty()) throw NullPointerException()
            // c is smart-cast to List<String> by the cast above and returned as is, the same list
            // object that sits inside the parsed map.
            c
        } catch (e: Exception) {
            // The fallback is the key list, so its size and content have nothing to do with the
            // value asked for, and a caller cannot tell it from a real list holding those strings.
            keys.toList()
        }

        /** The same lookup, called on the map (as the onboarding screen does). */
        @JvmName("getNonEmptyStringOf")
        fun Map<String, *>?.getNonEmptyString(vararg keys: String): String = getNonEmptyString(this, *keys)

        /**
         * Walks one key per level like getBoolean, without dot splitting, and returns the value
         * only if it is a non-empty String; otherwise the keys joined by '.' come back, as in
         * getString. Unlike getString, a nested object, a number or an empty string all give the
         * fallback, e.g. ("teamName", "short") ends on a map and returns "teamName.short". The map
         * extension above calls this one and carries its own JVM name, since both would otherwise
         * compile to the same getNonEmptyString(Map, String[]) signature on the companion.
         */
        @JvmStatic
        fun getNonEmptyString(map: Map<String, *>?, vararg keys: String): String = try {
            // There is no !! here: a null map is kept and fails at the first Map cast, or, with no
            // keys, at the String cast below, so either way the fallback is returned.
            var s: Any? = map
            // Keys are used whole; ("common.alert.ok") as one key looks up that exact top-level
            // name and falls back to "common.alert.ok".
            for (key in keys) {
                // !! turns a missing key or JSON null into an exception, and the Map cast fails
                // when a string is reached before the keys run out.
                s = (s as Map<*, *>)[key]!!
            }
            // as? keeps this test from throwing for values that are not strings; it only rejects
            // the empty string, which is turned into an exception so it shares the fallback.
            if ((s as? String)?.isEmpty() == true) throw NullPointerException()
            // The cast fails for any leaf that is not a String, such as a nested map, a list or a
            // Gson Double, sending it to the fallback.
            s as String
        } catch (e: Exception) {
            // The fallback is the joined key path, which is never empty when at least one
            // non-empty key was given, so the screen shows the path instead of a blank.
            keys.joinToString(".")
        }

        // The names other callers use for the same lookups.
        @JvmStatic
        fun getText(map: Map<String, *>?, vararg keys: String): String = getString(map, *keys)

        /**
         * getValue keeps the stricter rule of getNonEmptyString, with no dot splitting and only a
         * non-empty String counting; getText, above, is the looser getString, which splits dotted
         * keys and returns any value's toString.
         */
        @JvmStatic
        fun getValue(map: Map<String, *>?, vararg keys: String): String = getNonEmptyString(map, *keys)

        /**
         * Same stricter lookup as getValue, so ("common.alert.ok") passed as one key fails here
         * and returns "common.alert.ok", even where getText with the same argument would find the
         * text.
         */
        @JvmStatic
        fun i18nString(map: Map<String, *>?, vararg keys: String): String = getNonEmptyString(map, *keys)

        /**
         * Forwards to getList, so it returns the list object found in the map, with any JSON nulls
         * in it, or the key list itself when the value is missing, empty or not a list.
         */
        @JvmStatic
        fun getStringList(map: Map<String, *>?, vararg keys: String): List<String> = getList(map, *keys)
    }

    var loaded: Boolean = false


    /**
     * Delegate for the country's JSON text under KEY_I18N; i18CountryString below reads and writes
     * through it, and i18nCountry parses what it holds.
     */
    val countryString: AbstractProperties.StringProperties<I18nProperties>
    /**
     * Delegate for the Korean table text under KEY_I18N_KO_MAP, read and written through
     * i18nMapKoString.
     */
    val i18nMapKo: AbstractProperties.StringProperties<I18nProperties>
    /**
     * Delegate for the English table text under KEY_I18N_EN_MAP, read and written through
     * i18nMapEnString.
     */
    val enMapString: AbstractProperties.StringProperties<I18nProperties>
    /**
     * Delegate for the Japanese table text under KEY_I18N_JA_MAP, read and written through
     * i18nMapJaString.
     */
    val i18nMapJa: AbstractProperties.StringProperties<I18nProperties>

    /**
     * Assigns the four delegates. This block must stay above the delegated vars further down,
     * because Kotlin runs initializers and init blocks in text order and a `by` expression is
     * evaluated when its property is initialized; moving those vars above this block would hand
     * them fields not yet assigned.
     */
    init {
        // The second argument is Gson's JSON for I18nCountry.KO, the same form i18nCountry parses
        // back with fromJson, so this value reads back as KO.
        countryString =
            StringProperties(KEY_I18N, Gson().toJson(I18nCountry.KO))

        // The tables are Kotlin raw strings: "\n" in them stays as a backslash and an n until Gson
        // turns it into a newline when i18nMap parses the table, and a dollar sign followed by a
        // name would be read as a string template, so text containing "$" needs ${'$'}.
        // Placeholders such as {n} and {{...}} stay as plain text; nothing in this class fills
        // them. The date arrays put JSON null at index 0, so their entries start at index 1, and a
        // few teamName entries hold an object instead of a string.
        i18nMapKo = StringProperties(KEY_I18N_KO_MAP, """
{
  "common": {
    "start": "시작하기",
    "menu": {
      "notice": {
        "home": "알림",
        "empty": "아직 알림이 없습니다.",
        "allCheck": "최근 30일 동안 받은 알림을 모두 확인하였습니다.",
        "system": "APP.EXAMPLE 활동"
      },
      "setting": {
        "home": "설정",
        "push": {
          "alertTitle": "푸시 알림 설정",
          "alertText": "설정에서 알림 설정을 허용해주세요.",
          "home": "푸시 알림"
        },
        "language": {
          "home": "언어 설정",
          "koKr": "한국어",
          "enEn": "English",
          "jaJp": "日本語",
          "alert": "언어 설정이 저장되었습니다"
        },
        "term": "이용 약관",
        "privacy": "개인정보 취급방침",
        "version": {
          "home": "버전 정보",
          "info": "버전",
          "update": "최신 버전으로 업데이트",
          "currently": "최신 버전",
          "nowInfo": "현재",
          "newInfo": "최신"
        },
        "feedback": "앱 문의 및 건의"
      },
      "page": {
        "error": "화면을 불러오지 못했어요.",
        "errorBt": "다시 시도"
      }
    },
    "riot": {
      "connectAccount": "Riot ID 로그인"
    },
    "steam": {
      "connectAccount": "Steam ID로 로그인"
    },
    "gameName": {
      "register": "게임 계정 등록 로그인"
    },
    "alert": {
      "ok": "확인",
      "cancel": "취소"
    },
    "time": {
      "minute": "{n}분 전",
      "second": "{n}초 전",
      "hour": "{n}시간 전",
      "day": "{n}일 전"
    },
    "app": {
      "exit": {
        "text": "앱을 종료하시겠습니까?",
        "ok": "확인",
        "cancel": "취소",
        "title": "종료"
      }
    },
    "keyboard": {
      "cancel": "취소"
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
      "long": "전략적 팀 전투",
      "short": "TFT"
    },
    "menu": {
      "service": {
        "home": "홈"
      },
      "meta": {
        "home": "추천 메타",
        "teamComp": "추천 메타",
        "youTube": "유튜버 가이드",
        "item": "아이템 통계"
      },
      "deck": {
        "home": "메타 통계",
        "list": "덱 리스트",
        "recent": "최근 1위 덱"
      },
      "gameGuide": {
        "home": "게임 가이드",
        "patchNote": "패치노트",
        "round": "라운드 정보",
        "gold": "골드/경험치",
        "reroll": "리롤 확률",
        "damage": "피해량 공식",
        "littleLegend": "꼬마 전설이"
      },
      "setGuide": {
        "home": "시즌 가이드",
        "champion": "챔피언",
        "trait": "시너지",
        "item": "아이템",
        "augment": "증강",
        "underground": "지하세계 보상"
      },
      "setReport": {
        "home": "시즌 성적표"
      },
      "set75": "시즌7.5",
      "rank": {
        "home": "랭킹",
        "leaderBoard": "순위표",
        "favorite": "즐겨찾기"
      },
      "builder": {
        "home": "팀빌더",
        "tool": "배치툴",
        "simulator": "시뮬레이터"
      },
      "comma": {
        "home": "커뮤니티",
        "board": "게시판",
        "tip": "팁/공략",
        "promotion": "홍보 게시판"
      },
      "set80": "시즌8",
      "widget": {
        "home": "추천메타 위젯"
      },
      "banner": {
        "favorite": {
          "titleText": "즐겨찾기",
          "subText": "관심 유저 저장"
        },
        "teamComp": {
          "titleText": "추천 메타",
          "subText": "시즌별 최신 메타"
        },
        "deck": {
          "titleText": "메타 통계",
          "subText": "실시간 트렌드"
        },
        "patchNote": {
          "titleText": "패치노트",
          "subText": "이번 시즌에는 어떤 업데이트가?"
        },
        "setReport": {
          "titleText": "시즌 성적표",
          "subText": "꼬마 전설이와의 지난 여정 확인"
        },
        "feedback": {
          "titleText": "APP.EXAMPLE 앱 어떠셨나요?",
          "subText": "문의 및 건의하러 가기"
        }
      },
      "home": "홈"
    },
    "search": {
      "placeHolder": "전략가명을 입력하세요.",
      "bar": "전략가명 검색"
    }
  },
  "lol": {
    "name": {
      "long": "리그 오브 레전드",
      "short": "LOL"
    },
    "menu": {
      "home": "홈",
      "champion": {
        "home": "챔피언 분석",
        "rift": "협곡 분석",
        "aram": "칼바람 분석",
        "urf": "우르프 분석"
      },
      "tier": {
        "rift": "협곡 티어",
        "aram": "칼바람 티어",
        "urf": "우르프 티어",
        "home": "챔피언 티어"
      },
      "master": {
        "rift": "협곡 장인 랭킹",
        "home": "장인 랭킹"
      },
      "leaderboard": {
        "solo": "솔로 랭크",
        "flex": "자유 랭크",
        "level": "레벨",
        "home": "소환사 랭킹",
        "general": "일반",
        "urf": "우르프"
      },
      "mythic": "신화템 통계",
      "favorite": "즐겨찾기",
      "multiSearch": "멀티서치"
    },
    "search": {
      "placeHolder": "소환사명을 입력하세요.",
      "bar": "소환사명 검색"
    }
  },
  "val": {
    "name": {
      "long": "발로란트",
      "short": "VAL"
    },
    "menu": {
      "home": "홈",
      "stat": "통계",
      "leaderboard": "순위표",
      "favorite": "즐겨찾기"
    },
    "search": {
      "placeHolder": "플레이어#KR을 입력하세요",
      "bar": "플레이어#KR 검색"
    }
  },
  "lor": {
    "name": {
      "long": "레전드 오브 룬테라",
      "short": "룬테라"
    },
    "menu": {
      "home": "홈",
      "newCard": "지배",
      "worldEnder": "세계의 종결자",
      "meta": "추천 메타",
      "metaDeck": "메타 덱",
      "leaderboard": "순위표",
      "card": "카드목록",
      "builder": "덱 빌더",
      "gallery": "덱 갤러리"
    },
    "search": {
      "placeHolder": "플레이어#KR을 입력하세요",
      "bar": "플레이어#KR 검색"
    }
  },
  "er": {
    "name": {
      "long": "이터널 리턴",
      "short": "이알"
    },
    "menu": {
      "home": "홈",
      "leaderboard": {
        "rank": "랭크",
        "master": "장인 랭킹",
        "home": "랭킹"
      },
      "guide": {
        "character": "실험체",
        "consum": "소비템",
        "home": "가이드"
      },
      "stat": {
        "live": "실시간 통계",
        "most": "모스트 통계",
        "tier": "티어 통계",
        "skin": "스킨 통계",
        "home": "통계"
      },
      "plan": {
        "save": "루트 찾기",
        "favorite": {
          "route": "루트 즐겨찾기",
          "player": "플레이어 즐겨찾기",
          "home": "즐겨찾기"
        },
        "home": "루트"
      }
    },
    "search": {
      "placeHolder": "플레이어 닉네임을 입력하세요",
      "bar": "플레이어 닉네임 검색"
    }
  },
  "pubg": {
    "name": {
      "long": "배틀그라운드",
      "short": "배그"
    },
    "menu": {
      "home": "홈",
      "stat": "통계",
      "leaderboard": "순위표",
      "favorite": "즐겨찾기"
    },
    "search": {
      "placeHolder": "플레이어 닉네임을 입력하세요",
      "bar": "플레이어 닉네임 검색"
    }
  },
  "maple": {
    "name": {
      "long": "메이플스토리",
      "short": "메이플"
    },
    "menu": {
      "home": "홈",
      "info": {
        "coordi": "믹염 코디",
        "union": "링크/유니온",
        "dungeon": "폭업 사냥터",
        "home": "정보",
        "recipe": "무토 레시피"
      },
      "rank": {
        "favorite": "즐겨찾기",
        "content": "콘텐츠 랭킹",
        "over": "통합 랭킹",
        "home": "랭킹"
      },
      "stat": {
        "job": "직업 통계",
        "worldLeaderboard": "월드 리프 현황판",
        "home": "통계",
        "world": "월드 통계"
      },
      "news": {
        "up": "업데이트",
        "event": "이벤트",
        "home": "소식"
      }
    },
    "search": {
      "placeHolder": "캐릭터 또는 길드명을 입력하세요",
      "bar": "캐릭터 또는 길드명 검색"
    }
  },
  "landing": {
    "guide": {
      "title": "앱 하나로 즐기는\n게임의 모든 것",
      "subTitle": "게임을 선택하면 전적, 공략, 소식을\n모두 확인할 수 있어요.",
      "completion": "완료",
      "tooltip": {
        "homeBt": "눌러서 게임 변경을 할 수 있어요.",
        "homeServiceBt": "눌러서 서비스를 변경할 수 있어요."
      },
      "gameChoice": "게임을 선택해주세요.",
      "serviceOrderChange": {
        "title": "순서를 변경해보세요.",
        "desc": "드래그하여 서비스 순서를 변경할 수 있어요.",
        "confirm": "완료",
        "change": "순서변경"
      },
      "serviceChoice": "서비스를 선택해주세요."
    }
  },
  "search": {
    "region": {
      "select": "지역을 선택해주세요."
    },
    "recent": {
      "no": "최근 검색어가 없습니다.",
      "history": "최근 검색",
      "alertTitle": "최근 검색어 삭제",
      "alertText": "최근 검색한 기록이 전체 삭제됩니다.\n삭제하시겠습니까?"
    },
    "result": {
      "no": "(N) 에 대한 검색 결과가 없습니다."
    },
    "delete": {
      "all": "전체 삭제"
    },
    "platform": {
      "select": "플랫폼을 선택해주세요."
    }
  },
  "date": {
    "date": {
      "week": [
        null,
        "1주차",
        "2주차",
        "3주차",
        "4주차",
        "5주차",
        "6주차"
      ],
      "month": {
        "day": "{{monthnumber}}.{{daynumber}} ({{dayweekshort}})"
      },
      "today": "{{monthnumber}}.{{daynumber}} ({{dayweekshort}}) Today",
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
          "monday": "월",
          "tuesday": "화",
          "wednesday": "수",
          "thursday": "목",
          "friday": "금",
          "saturday": "토",
          "sunday": "일"
        }
      },
      "number": [
        null,
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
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
      "number5": "05",
      "numberWithText": [
        null,
        "1일",
        "2일",
        "3일",
        "4일",
        "5일",
        "6일",
        "7일",
        "8일",
        "9일",
        "10일",
        "11일",
        "12일",
        "13일",
        "14일",
        "15일",
        "16일",
        "17일",
        "18일",
        "19일",
        "20일",
        "21일",
        "22일",
        "23일",
        "24일",
        "25일",
        "26일",
        "27일",
        "28일",
        "29일",
        "30일",
        "31일"
      ],
      "short": [
        null,
        "일",
        "월",
        "화",
        "수",
        "목",
        "금",
        "토"
      ]
    },
    "month": [
      null,
      "01",
      "02",
      "03",
      "04",
      "05",
      "06",
      "07",
      "08",
      "09",
      "10",
      "11",
      "12"
    ],
    "monthSelect": [
      null,
      "1월",
      "2월",
      "3월",
      "4월",
      "5월",
      "6월",
      "7월",
      "8월",
      "9월",
      "10월",
      "11월",
      "12월"
    ]
  },
  "esports": {
    "leagueName": {
      "long": {
        "lck": "LoL 챔피언스 코리아",
        "lckcl": "LCK 챌린저스 리그",
        "lckas": "LCK 아카데미 시리즈",
        "lpl": "LoL 프로 리그",
        "lec": "LoL 유로피언 챔피언십",
        "lcs": "LoL 챔피언십 시리즈",
        "msi": "LoL 미드 시즌 인비테이셔널",
        "lolworldcup": "LoL 월드 챔피언십",
        "msc": "LoL 미드 시즌 컵",
        "lolallstar": "LoL 올스타전",
        "kespacup": "LoL 케스파컵",
        "ck": "LoL 챌린저스 코리아",
        "riftrivals": "LoL 리프트 라이벌즈",
        "worlds": "LoL 월드 챔피언십"
      },
      "short": {
        "lck": "LCK",
        "lckcl": "LCKCL",
        "lckas": "LCKAS",
        "lpl": "LPL",
        "lec": "LEC",
        "lcs": "LCS",
        "msi": "MSI",
        "worlds": "롤드컵",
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
        "end": "종료",
        "pre": "예정",
        "ongoing": "set{n}"
      }
    },
    "button": {
      "matchDetail": {
        "end": "결과보기",
        "expected": "전력분석"
      }
    },
    "league": {
      "status": {
        "expected": "준비중"
      }
    },
    "matchList": {
      "title": "e스포츠 일정",
      "melviNia": {
        "tooltip": "불편 사항을 말해주세요!"
      },
      "teamSelect": "팀 선택",
      "teamSearch": "팀 이름 검색",
      "allClear": "전체 해제",
      "worlds": {
        "playin": "플레이인",
        "tiebreaker": "Tie Breaker",
        "groupstage": "그룹스테이지",
        "quarterfinals": "8강",
        "semifinals": "4강",
        "finals": "결승전"
      },
      "schedule": "일정",
      "standings": "순위",
      "team": "팀",
      "winLose": "승/패",
      "winRate": "승률",
      "score": "점수",
      "emptyStandings": "순위를 준비하고 있습니다.",
      "dataLoading": "데이터를 불러오고 있습니다.\n잠시만 기다려 주세요.",
      "short": {
        "standings": "#"
      }
    },
    "name": {
      "long": "e스포츠 일정",
      "short": "e스포츠"
    },
    "matchDetail": {
      "title": "매치 상세"
    }
  },
  "teamName": {
    "long": {
      "GEN": "젠지",
      "T1": "T1",
      "DK": "담원 기아",
      "BRO": "프레딧 브리온",
      "KDF": "광동 프릭스",
      "NS": "농심 레드포스",
      "LSB": "리브 샌드박스",
      "KT": "KT 롤스터",
      "DRX": {
        "A": "DRX 아카데미"
      },
      "HLE": "한화생명 e스포츠",
      "DRX1": "DRX",
      "GENC": "젠지 챌린저스",
      "T1C": "T1 챌린저스",
      "DKC": "담원 기아 챌린저스",
      "GENA": "젠지 아카데미",
      "BROA": "프레딧 브리온 아카데미",
      "KDFA": "광동 프릭스 아카데미",
      "NSA": "농심 레드포스 아카데미",
      "LSBA": "리브 샌드박스 아카데미",
      "KTA": "KT 롤스터 아카데미",
      "DRXA": "DRX 아카데미",
      "HLEA": "한화생명 e스포츠 아카데미",
      "T1R": "T1 루키즈",
      "DKA": "담원 기아 아카데미",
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
      "GEN": "젠지",
      "T1": "T1",
      "DK": "담원 기아",
      "BRO": "프레딧",
      "KDF": "광동",
      "NS": "농심",
      "LSB": "리브 샌박",
      "KT": "KT",
      "DRX": {
        "A": "DRX 아카데미"
      },
      "HLE": "한화생명",
      "DRX1": "DRX",
      "GENC": "젠지 챌린저스",
      "T1C": "T1 챌린저스",
      "DKC": "담원 기아 챌린저스",
      "GENA": "젠지 아카데미",
      "BROA": "브리온 아카데미",
      "KDFA": "광동 아카데미",
      "NSA": "농심 아카데미",
      "LSBA": "리브 샌박 아카데미",
      "KTA": "KT 아카데미",
      "DRXA": "DRX 아카데미",
      "T1R": "T1 루키즈",
      "DKA": "담원 기아 아카데미",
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
""")
        // Laid out under the same top-level sections as the Korean table, so one key path serves
        // both; i18nMap parses only the table for the current country, so a key missing from this
        // one falls back to its path only while the country is EN. The spaces before the opening
        // brace are ignored by the JSON parser.
        enMapString = StringProperties(KEY_I18N_EN_MAP, """
  {
  "common": {
    "start": "start",
    "menu": {
      "notice": {
        "home": "Notice",
        "empty": "No notification yet.",
        "allCheck": "You have checked all alerts for the last 30 days.",
        "system": "APP.EXAMPLE"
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
          "titleText": "How was the APP.EXAMPLE?",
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
""")
        // Parsed for JA and, through the else branch of i18nMap, for any other country value. Its
        // sections match the two tables above, so the same key paths work; strings kept in another
        // script here are shown as written.
        i18nMapJa = StringProperties(KEY_I18N_JA_MAP, """
{
  "common": {
    "start": "始める",
    "menu": {
      "notice": {
        "home": "通知",
        "empty": "まだ通知がありません。",
        "allCheck": "最近30日間の通知をすべてチェックしました。",
        "system": "APP.EXAMPLE"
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
          "titleText": "APP.EXAMPLEアプリはどうですか？",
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
      "gallery": "デッキゲラーリ"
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
""")
    }

    /**
     * Reads and writes go through countryString. A write changes what i18nCountry and i18nMap
     * return on their next read, since both parse the stored text again on every access.
     */
    var i18CountryString: String by countryString
    /**
     * Assigning a whole JSON text here replaces the Korean table; malformed text is stored as is
     * and only fails when i18nMap next parses it while the country is KO.
     */
    var i18nMapKoString: String by i18nMapKo
    /**
     * Assigning a whole JSON text here replaces the English table; it is parsed only when i18nMap
     * is read while the country is EN.
     */
    var i18nMapEnString: String by enMapString
    /**
     * Assigning a whole JSON text here replaces the table that i18nMap parses for JA and for every
     * other country except KO and EN.
     */
    var i18nMapJaString: String by i18nMapJa

    /**
     * The country and the three tables under the keys the other form of this class used
     * ("setting_country", "i18n_map_ko/ja/en"), in the same preferences file.
     */
    inner class SettingKeys {
        // Country setting stored as JSON and parsed into I18nCountry
        var countryString: String by AbstractProperties.StringProperties(preferences, "setting_country", Gson().toJson(I18nCountry.KO))

        // 언어 Map
        private val i18nMapKo: String by AbstractProperties.StringProperties(preferences, "i18n_map_ko", "{}")
        /**
         * The defaults are "{}" rather than the tables given in init, so until something is
         * written under these keys, i18nMap here parses to an empty map and every helper lookup on
         * it returns its fallback.
         */
        private val i18nMapJa: String by AbstractProperties.StringProperties(preferences, "i18n_map_ja", "{}")
        /**
         * Inside SettingKeys these private names, and countryString above, hide the outer fields
         * of the same names, so i18nMap and i18nCountry below read these keys and not the KEY_I18N
         * ones.
         */
        private val enMapString: String by AbstractProperties.StringProperties(preferences, "i18n_map_en", "{}")

        /**
         * Parses this class's own countryString on each read; Gson throws on text that is not
         * valid JSON, and nothing here catches it, so the exception reaches whoever reads
         * i18nCountry or i18nMap.
         */
        val i18nCountry: I18nCountry
            get() {
                // countryString must hold JSON for an I18nCountry; its default is the JSON form of
                // I18nCountry.KO, as in init.
                return Gson().fromJson(countryString, I18nCountry::class.java)
            }

        /**
         * Chooses the table by SettingKeys' own country, not the outer one, so the two can
         * disagree; every read parses the chosen JSON again and returns a new map.
         */
        val i18nMap: HashMap<String, Any> get() = when (i18nCountry) {
            // HashMap<String, Any>()::class.java builds a throwaway map only to get the raw
            // HashMap class; with no type arguments Gson fills it with its defaults, so nested
            // objects become Gson's own Map type, arrays ArrayList, numbers Double, and JSON null
            // stays null.
            I18nCountry.KO -> Gson().fromJson(i18nMapKo, HashMap<String, Any>()::class.java)
            // English table for EN; any country other than KO and EN falls to the Japanese table
            // on the next line.
            I18nCountry.EN -> Gson().fromJson(enMapString, HashMap<String, Any>()::class.java)
            else -> Gson().fromJson(i18nMapJa, HashMap<String, Any>()::class.java)
        }
    }

    /**
     * The selected country; i18CountryString holds it in Gson's JSON form.
     */
    @get:JvmName("i18nCountryValue")
    val i18nCountry: I18nCountry
        get() {
            // Parses i18CountryString on each read. Because a fun getI18nCountry exists below, the
            // getter is renamed for the JVM so the class does not declare two methods named
            // getI18nCountry(). Malformed stored text throws from Gson here and so from every read
            // of i18nMap and localizeUrl.
            return Gson().fromJson(i18CountryString, I18nCountry::class.java)
        }

    /**
     * Stores a country given in its JSON form, e.g. Gson().toJson(I18nCountry.EN).
     */
    fun saveI18nCountry(json: String) {
        // Nothing checks the text here; it is parsed only on the next read of i18nCountry or
        // i18nMap, so a bad value fails there and not at this call.
        i18CountryString = json
    }

    /**
     * Stores a country given by its name, e.g. "EN".
     */
    fun setI18nCountry(name: String) {
        // valueOf matches the constant name exactly and throws IllegalArgumentException for an
        // unknown or lower-case name, e.g. "en", before the assignment runs, so the stored country
        // stays as it was.
        i18CountryString = Gson().toJson(I18nCountry.valueOf(name))
    }

    /**
     * Renamed for the JVM because getI18nMap() below would otherwise clash with this getter. Each
     * read looks up the country, which parses its JSON, and then parses one whole table, so a
     * caller doing many lookups can keep one result and pass it to the companion helpers.
     */
    @get:JvmName("i18nMapValue")
    val i18nMap: HashMap<String, Any> get() = when (i18nCountry) {
        // Korean table for KO, parsed into a raw HashMap whose inner levels Gson fills with maps
        // and lists, as the helpers expect.
        I18nCountry.KO -> Gson().fromJson(i18nMapKoString, HashMap<String, Any>()::class.java)
        // English table for EN; every other country, JA included, goes to the else branch and gets
        // the Japanese table.
        I18nCountry.EN -> Gson().fromJson(i18nMapEnString, HashMap<String, Any>()::class.java)
        else -> Gson().fromJson(i18nMapJaString, HashMap<String, Any>()::class.java)
    }

    // The names other callers use for the map and the country.
    fun getI18nMap() = i18nMap
    /**
     * Forwards to the i18nCountry getter; this function is why that getter carries a JVM name.
     */
    fun getI18nCountry() = i18nCountry
    /**
     * languageMap needs no JVM name since no getLanguageMap function stands beside it; each read
     * parses the table again.
     */
    val languageMap get() = i18nMap
    /**
     * Renamed getter because getPropertyMap() on the next line would otherwise have the same JVM
     * name.
     */
    @get:JvmName("propertyMapValue") val propertyMap get() = i18nMap
    /**
     * Forwards to i18nMap, so it parses the table again on every call.
     */
    fun getPropertyMap() = i18nMap
    /**
     * Forwards to i18nMap and returns a freshly parsed map each call, so changes a caller makes to
     * it do not reach the stored text.
     */
    fun getTranslations() = i18nMap
    /**
     * Forwards to i18nMap, same result as the other forwarders.
     */
    fun getTextMap() = i18nMap
    /**
     * Forwards to i18nMap; the values are not all strings, since nested objects and lists come
     * back as maps and lists.
     */
    fun getStringMap() = i18nMap
    /**
     * Forwards to i18nMap, returning the parsed table for the current country.
     */
    fun getProperties() = i18nMap
    /**
     * Returns the HashMap that i18nMap parses; nothing more is copied or converted here.
     */
    fun toHashMap() = i18nMap
    /**
     * Renamed getter because getCountry() on the next line would otherwise share its JVM name.
     */
    @get:JvmName("countryValue") val country get() = i18nCountry
    /**
     * Forwards to i18nCountry, parsing the stored country JSON on each call.
     */
    fun getCountry() = i18nCountry
    /**
     * Forwards to i18nCountry, same as getCountry.
     */
    fun currentCountry() = i18nCountry
    /**
     * Returns the country value, not a language code or a Locale, as i18nCountry does.
     */
    fun getLanguage() = i18nCountry

    /**
     * Only a string that URLUtil.isValidUrl accepts is handed to Game.getLanguageUrl with the
     * current country; anything else comes back unchanged, and null comes back as "". E.g. a
     * relative path such as "notice/list" has no scheme, fails the check and is returned as is.
     */
    fun localizeUrl(game: Game, url: String?): String {
        // isValidUrl is false for null and for the empty string, so both take the first branch; in
        // the else branch url is therefore non-null, and its elvis only satisfies the type.
        return if (!URLUtil.isValidUrl(url))
            // null becomes "" here, while a non-null string that failed the check is returned
            // untouched, with no country applied.
            url ?: ""
        else
            Game.getLanguageUrl(game, i18nCountry, url ?: "")
    }

    /**
     * Gives exactly the result of localizeUrl for the same game and url.
     */
    fun menuUrl(game: Game, url: String?): String = localizeUrl(game, url)
}
