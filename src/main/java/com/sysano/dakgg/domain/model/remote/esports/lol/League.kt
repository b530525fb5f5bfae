/*
 * Describes one league entry through its id, kind, live flag, display order and logo.
 */
package com.sysano.dakgg.domain.model.remote.esports.lol

data class League(
    val leagueId: String,
    val leagueType: LeagueType,
    val isLive: Boolean,
    val orderIndex : Int,
    val logo: String
){
    /**
     * Each constant keeps a string that getTypeName returns; the VCT ones repeat the constant name
     * while the rest are lowercase.
     */
    enum class LeagueType(private val typeName : String){
        LCK("lck"),
        VCT_PACIFIC("VCT_PACIFIC") ,
        VCT_EMEA("VCT_EMEA") ,
        VCT_AMERICAS ("VCT_AMERICAS") ,
        VCT_LOCKIN("VCT_LOCKIN") ,
        VCT_MASTERS("VCT_MASTERS"),
        WORLDS("worlds"),
        LCK_CL("lckcl"),
        LCK_AS("lckas"),
        LPL("lpl"),
        LEC("lec"),
        LCS("lcs"),
        MSI("msi"),
        MSC("msc"),
        READY("ready");
        fun getTypeName() = typeName
    }

}
