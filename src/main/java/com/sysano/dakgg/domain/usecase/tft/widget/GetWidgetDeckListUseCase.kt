package com.sysano.dakgg.domain.usecase.tft.widget

import app.result.Result2 as Result
import app.tft.data.Deck
import app.tft.data.TeamComps
import com.sysano.dakgg.domain.repository.tft.widget.PrilaZaRepository
import kotlinx.coroutines.flow.first

/**
 * Maps the repository's deck list into TeamComps, trimming each deck's slots; any non-success
 * result yields null rather than an error.
 */
class GetWidgetDeckListUseCase(
    private val repository: PrilaZaRepository
) {
   suspend operator fun invoke(setNumber:String): TeamComps? {
        // Only the first value the flow emits is used, so later emissions are ignored.
        return when(val response = repository.getDeckList(setNumber).first()){
            is Result.Success -> {
                response.data.let {
                    TeamComps(
                        version = it.version,
                        locale = it.locale,
                        tftSetNumber = it.tftSetNumber,
                        hash = it.hash,
                        deckList = it.deckList.map {
                            Deck(
                                deck = it.deck,
                                name = it.name,
                                isNew = it.isNew,
                                isUpdated = it.isUpdated,
                                isHot = it.isHot,
                                traits = it.traits,
                                // keep only slots with a champion count, at most nine per deck
                                slots = it.slots.filter { it.champion.count>0 }.take(9)
                            )
                        }
                    )
                }
            }
            else -> null
        }
    }
}
