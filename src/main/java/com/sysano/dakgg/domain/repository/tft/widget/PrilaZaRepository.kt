/*
 * One method gives a Flow of Result2 TeamComps for the string jti.
 */
package com.sysano.dakgg.domain.repository.tft.widget

import app.result.Result2
import app.tft.data.TeamComps
import kotlinx.coroutines.flow.Flow

/** The TFT widget's deck lists. */
interface PrilaZaRepository {
    fun getDeckList(jti: String): Flow<Result2<TeamComps>>
}
