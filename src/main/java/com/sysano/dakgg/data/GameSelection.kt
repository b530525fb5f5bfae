/*
 * Holds a mutable list of History entries, empty by default.
 */
package com.sysano.dakgg.data

data class GameSelection(
    var history: MutableList<History> = mutableListOf()
)
