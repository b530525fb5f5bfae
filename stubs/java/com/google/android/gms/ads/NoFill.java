// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): it
// serves no ad. Every load ends, on the main thread, in the failure callback with the no-fill
// error, as the real SDK does when it has no ad to give. Only the members the project calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** The stand-in's one answer to a load: the no-fill error, posted to the main thread. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Consumer<LoadAdError> onFailure) {
        new Handler(Looper.getMainLooper()).post(() ->
                onFailure.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
