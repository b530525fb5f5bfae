/*
 * Runs one optional callback both when a full-screen ad is dismissed and when it fails to show, so
 * the caller continues on either outcome. A null callback turns both events into no-ops.
 */
package peldero;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Function0<Unit> dismissCallback;

    public FullScreenCallback(Function0<Unit> clickCallback) {
        this.dismissCallback = clickCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Function0<Unit> clickCallback = this.dismissCallback;
        // With a null callback, dismissal does nothing.
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // A null error fails this check, so the callback does not run.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Function0<Unit> clickCallback = this.dismissCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}
