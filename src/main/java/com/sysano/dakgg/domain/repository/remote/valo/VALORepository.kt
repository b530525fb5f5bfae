package com.sysano.dakgg.domain.repository.remote.valo

interface VALORepository {

    /**
     * Each region maps to its own host; requests go to the host of the chosen region.
     */
    enum class Region(val host: String) {
        KR("pd.kr.a.pvp.net"),
        EU("pd.eu.a.pvp.net"),
        AP("pd.ap.a.pvp.net"),
        NA("pd.na.a.pvp.net");


    }

}
