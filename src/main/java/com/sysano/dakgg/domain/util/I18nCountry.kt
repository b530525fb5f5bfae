/*
 * Lists the supported app languages, each with a code prefix, the address of its translation JSON
 * and a display label written in that language.
 */
package com.sysano.dakgg.domain.util

enum class I18nCountry(val code: String, private val jsonUrl: String, val label: String) {
    KO("ko-", "https://cdn.locale-files.example/i18n/mobile-app/ko.json", "한국어"),
    EN("en-", "https://cdn.locale-files.example/i18n/mobile-app/en.json", "English"),
    JA("ja-", "https://cdn.locale-files.example/i18n/mobile-app/ja.json", "日本語");

    fun getJsonUrl() = jsonUrl

}
