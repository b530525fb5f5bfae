// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): it
// serves no ad. Every load ends, on the main thread, in the failure callback with the no-fill
// error, as the real SDK does when it has no ad to give. Only the members the project calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private static boolean appMuted;

    private MobileAds() {
    }

    /** Completes at once, on the main thread: there is no adapter to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            // The status map is always empty here; the real SDK's map lists each ad adapter by
            // name with its state.
            if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
        });
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
