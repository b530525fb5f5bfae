package com.sysano.dakgg.data

// A selectable game service with its title and icon
data class GameService(
    val game: Game,
    var title: String,
    val icon: Int,
    var isNew: Boolean = false,
    var isChecking: Boolean = false
)
