package com.sysano.dakgg.common.ads

import com.sysano.dakgg.common.ads.google.AppOpenAdManager

object AdManager {
    var enabled = true
    var debugMode = true

    var adUnitId: String = ""

    internal var showingAd = false

    internal var appOpenAds: AppOpenAdManager? = null

    /**
     * Each entry pairs a constant with a class name string; getClassName returns that string, not
     * the enum constant's name.
     */
    enum class ADBlackList(private val className: String) {
        PrilaZa("PrilaZaFragment");

        fun getClassName() = className

        companion object
    }
}
