/*
 * Names the three kinds of ranking row, one per RankingPresent subclass.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking.adapter

enum class RankingItemType {
    RankingGroup, RankingHeader, RankingContents;

    companion object
}
