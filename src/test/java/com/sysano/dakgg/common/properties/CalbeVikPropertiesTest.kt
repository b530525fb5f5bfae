/*
 * Checks that CalbeVikProperties keeps shop data across instances built on the same context. It
 * also checks when a shop is reported as due for refresh or as needing login, and that clear on
 * one instance is seen through another.
 */
package com.sysano.dakgg.common.properties

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalbeVikPropertiesTest {

    @Test
    fun aShopIsFetchedAgainOnceItExpiresOrAfterLogout() {
        val properties = CalbeVikProperties(ApplicationProvider.getApplicationContext())
        assertTrue(properties.requiresLogin("ma_009"))
        assertFalse(properties.isRefreshDue("unknown"))

        // The list is stored as a JSON string and read back parsed, here as one element.
        properties.dailyWeaponSkinPresentListString = "[{}]"
        // An update time one minute ahead means the daily shop is not yet due.
        properties.dailyShopUpdateTime = (System.currentTimeMillis() + 60_000).toString()
        properties.isNightMarketSearched = true
        val again = CalbeVikProperties(ApplicationProvider.getApplicationContext())
        assertEquals(1, again.dailyWeaponSkinPresentList.size)
        assertFalse(again.isLoginRequired("ma_009"))
        assertFalse(again.isRefreshDue("ma_011"))

        again.clear()
        // clear was called on again but is visible through properties, so both instances read one
        // shared store.
        assertEquals(0, properties.dailyWeaponSkinPresentList.size)
        assertTrue(properties.isRefreshDue("ma_009"))
        assertTrue(properties.isRefreshDue("ma_015"))
    }
}
