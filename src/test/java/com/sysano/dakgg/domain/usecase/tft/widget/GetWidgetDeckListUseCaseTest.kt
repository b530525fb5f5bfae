/*
 * Tests GetWidgetDeckListUseCase over the repository from prilaZaRepository, pointed at a
 * StandInServer on a free port. The first call checks how decks are assembled: names and ids,
 * flags, slot champions with colours, items, and traits with grades and background style. The
 * server is then routed to fail every request, and the use case must return null. The request log
 * confirms that both calls hit the same locale URL.
 */
package com.sysano.dakgg.domain.usecase.tft.widget

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.data.repository.remote.tft.widget.prilaZaRepository
import com.sysano.dakgg.stubs.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TFT widget's decks as the overlay service asks for them, over the stand-in deck API (on a free port). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetWidgetDeckListUseCaseTest {

    @Test
    fun decksJoinTheirChampionsItemsAndTraitsAndAFailedCallGivesNone() = runBlocking {
        StandInServer(port = 0).use { server ->
            val useCase = GetWidgetDeckListUseCase(prilaZaRepository(ApplicationProvider.getApplicationContext(), "http://localhost:${server.port}/tft/"))
            // The use case takes a locale and returns null on failure, hence the non-null
            // assertion here.
            val comps = useCase("en")!!
            assertEquals(listOf("Bruiser Guard" to "d1", "Arcane Duo" to "d2"), comps.deckList.map { it.name to it.deck })
            val deck = comps.deckList[0]
            assertEquals(listOf(true, false, true), listOf(deck.isNew, deck.isUpdated, deck.isHot))
            // The slot of a champion the API does not list is dropped.
            assertEquals(listOf("Ash" to "#11B288", "Bram" to "#FFB93B"), deck.slots.map { it.champion.name to it.champion.color })
            assertEquals(listOf("sword" to "Sword", "bow" to "Bow"), deck.slots[0].items.map { it.key to it.name })
            assertEquals(listOf(Triple("Bruiser", 4, "#FFB93B"), Triple("Guard", 2, "#A0522D")), deck.traits.map { Triple(it.name, it.grade, it.style.defaultBg) })

            // From here on every request is answered with 500 and an empty body.
            server.route { _, _, _, _ -> 500 to "" }
            assertNull(useCase("en"))
            assertEquals(listOf("GET /tft/widget/decks?locale=en", "GET /tft/widget/decks?locale=en"), server.requests)
        }
    }
}
