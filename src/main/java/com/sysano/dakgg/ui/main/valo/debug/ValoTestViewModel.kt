/*
 * Decides whether the daily weapon-skin offer has lapsed. The view model reads the stored update
 * time and the list size from the injected properties and hands them to a companion check that
 * needs no instance.
 */
package com.sysano.dakgg.ui.main.valo.debug

import androidx.lifecycle.ViewModel
import com.sysano.dakgg.common.properties.CalbeVikProperties
import scheduler.AppProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import app.i18n.TestProperties

@HiltViewModel
class ValoTestViewModel @Inject constructor(
    val testProperties: TestProperties,
    val appProperties: AppProperties?,
    val calbeVikProperties: CalbeVikProperties
) : ViewModel() {
    fun isExpired(): Boolean {
        val dailyShopUpdateTime = calbeVikProperties.getDailyShopUpdateTime2()
        val skinCount = calbeVikProperties.dailyWeaponSkinPresentList.size
        return isExpiredAt(size = skinCount, timeMillis = dailyShopUpdateTime)
    }

    companion object {
        // True once the given time (epoch millis as text) has passed, or when nothing is listed.
        fun isExpiredAt(size: Int, timeMillis: String): Boolean {
            val calendar = Calendar.getInstance()
            // toLong throws NumberFormatException for text that is not a plain integer.
            calendar.timeInMillis = timeMillis.toLong()
            // Example: a time of 0 is already past, so the result is true whatever the size.
            return Calendar.getInstance().after(calendar) || size == 0
        }
    }

}
