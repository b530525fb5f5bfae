/*
 * Declares three constants, Prev, Next and Init, with an empty companion object.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule

enum class MonthInitType {
    Prev,
    Next,
    Init;

    companion object
}
