/*
 * Reads the first deck list the repository emits for a set number and, on success, rebuilds it as
 * a TeamComps whose decks have trimmed champion slots; any other result becomes null.
 */
package com.sysano.dakgg.domain.usecase.tft.widget

import app.result.Result2 as Result
import app.tft.data.Deck
import app.tft.data.TeamComps
import com.sysano.dakgg.domain.repository.tft.widget.PrilaZaRepository
import kotlinx.coroutines.flow.first

class GetWidgetDeckListUseCase(
    private val repository: PrilaZaRepository
) {
   suspend operator fun invoke(setNumber:String): TeamComps? {
        // first() suspends until the flow emits once and ignores any later value, so each call
        // yields one snapshot.
        return when(val response = repository.getDeckList(setNumber).first()){
            is Result.Success -> {
                response.data.let {
                    TeamComps(
                        it.version,
                        it.locale,
                        it.tftSetNumber,
                        it.hash,
                        it.deckList.map {
                            // Example: twelve slots with two at cost 0 filter to ten, then take(9)
                            // keeps the first nine.
                            Deck(
                                it.deck,
                                it.name,
                                it.isNew,
                                it.isUpdated,
                                it.isHot,
                                it.traits,
                                // keep only slots with a known champion (cost above 0), at most nine per deck
                                it.slots.filter { it.champion.cost>0 }.take(9)
                            )
                        }
                    )
                }
            }
            else -> null
        }
    }
}
