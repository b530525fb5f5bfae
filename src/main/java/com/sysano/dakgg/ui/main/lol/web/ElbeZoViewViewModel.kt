package com.sysano.dakgg.ui.main.lol.web

import androidx.lifecycle.ViewModel
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties

/** The LoL web page's view model: the page of a chosen menu in the selected language. */
class ElbeZoViewViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties,
) : ViewModel() {
    /** The menu target with the country's language applied; what isn't a URL passes unchanged. */
    fun pageUrl(target: String): String = i18nProperties.localizeUrl(gameProperties.game, target)

    /** The web view's user agent: the default one plus the game and the menu version. */
    fun userAgent(default: String): String =
        "$default DAKGGMOBILE/${gameProperties.game.name}/${menuProperties.menuConfig.version}"
}
