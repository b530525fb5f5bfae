/*
 * User's game selection, null by default, and current service, empty by default.
 */
package com.sysano.dakgg.data

data class UserGameData(
    var gameSelection: GameSelection? = null,
    var currentService: String? = ""
)
