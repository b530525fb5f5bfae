/*
 * Models one scheduled match with both teams, scores kept as strings, series length, timing and a
 * status.
 */
package com.sysano.dakgg.domain.model.remote.esports.lol

data class MatchSchedule(
    val matchId: String,
    val awayScore: String,
    val homeScore: String,
    val awayTeam: MatchTeam,
    val homeTeam: MatchTeam,
    val bo: Int,
    val minimalSetToWin : Int,
    val currentMatchSet : Int,
    val week: Int,
    val days: Int,
    val matchStatus : MatchStatus,
    val startDateTime : String,
    val isAnalyzed : Boolean
){
    /**
     * Each status holds a lowercase string, but it is private with no getter, so outside code can
     * reach only the constant name.
     */
    enum class MatchStatus(private val type : String){
        PRE("pre"),END("end"),ONGOING("ongoing")
    }

    data class MatchTeam(
        val teamId: String,
        val i18n: String,
        val teamLogoImageUrl: String,
        val color1: String,
        val color2: String,
        val color3: String,
    )
}
