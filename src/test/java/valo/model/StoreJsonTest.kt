/*
 * Decodes a store item from its wire JSON and checks the decoded fields. It also checks that
 * encoding round-trips and leaves out fields at their defaults.
 */
package valo.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The store DTOs' hand-written serializers against the wire keys: decode, omitted defaults, round trip. */
class StoreJsonTest {

    /**
     * ignoreUnknownKeys, so keys such as Extra in the wire sample are skipped instead of failing
     * the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun storeItemDecodesItsWireKeysAndWritesBackOnlyWhatDiffersFromTheDefaults() {
        val wire = """{"Item":{"ItemTypeID":"e7c63390","ItemID":"skin-1","Amount":1},"BasePrice":1775,""" +
            """"CurrencyID":"vp","DiscountPercent":0.5,"DiscountedPrice":887,"IsPromoItem":true,"Extra":0}"""
        val items = json.decodeFromString(Items.Companion.serializer(), wire)
        assertEquals("skin-1", items.item.itemID)
        assertEquals(1775, items.basePrice)
        // 0.5 in the JSON comes back as the Float 0.5f.
        assertEquals(0.5f, items.discountPercent)
        assertEquals(887, items.discountedPrice)
        assertEquals(true, items.isPromoItem)

        assertEquals(items, json.decodeFromString(Items.Companion.serializer(), json.encodeToString(Items.Companion.serializer(), items)))
        // A document with only BasePrice set encodes back to only BasePrice, since every other
        // field keeps its default and is not written.
        assertEquals("""{"BasePrice":5}""", json.encodeToString(Items.Companion.serializer(), json.decodeFromString(Items.Companion.serializer(), """{"BasePrice":5}""")))
    }
}
