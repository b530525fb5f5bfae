/*
 * Holds the native ad shown with the web record search view. loadSmallAd asks GoogleNativeAds for
 * a small native ad and publishes it through adState, which is null until a load finishes.
 */
package com.sysano.dakgg.ui.main.record.search.web

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.sysano.dakgg.common.ads.google.GoogleNativeAds
import com.google.android.gms.ads.nativead.NativeAd
import app.i18n.GameProperties
import app.i18n.MenuProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import logging.AppLogger

class RecordSearchWebViewViewModel(
    val gameProperties: GameProperties,
    val menuProperties: MenuProperties
) : ViewModel() {

    val mutableAdState = MutableStateFlow<com.google.android.gms.ads.nativead.NativeAd?>(null)
    /**
     * The same flow as mutableAdState, typed as a read-only StateFlow for observers.
     */
    val adState: StateFlow<com.google.android.gms.ads.nativead.NativeAd?> = mutableAdState

    suspend fun loadSmallAd(activity: FragmentActivity) {
        // The state takes whatever getNativeSmallAd returns, so a null result clears any earlier
        // ad.
        mutableAdState.update {
            GoogleNativeAds().getNativeSmallAd(
                "YOUR_AD_UNIT_ID",
                context = activity
            )
        }
        AppLogger.i("#### NativeMediumAd - loadSmallAd")
    }
}
