/*
 * Defers passing an in-app FCM message's target to the TFT fragment's view model until run is
 * called; the fragment and the message are fixed at construction.
 */
package tft;

import com.sysano.dakgg.ui.main.MainSideEffect;
import com.sysano.dakgg.ui.main.tft.TFTMainFragment;

public final class InAppFcmRunnable implements Runnable {
    public final TFTMainFragment fragment;
    public final MainSideEffect.OnInAppFCMReceived fcmData;

    public InAppFcmRunnable(TFTMainFragment fragment, MainSideEffect.OnInAppFCMReceived fcmData) {
        this.fragment = fragment;
        this.fcmData = fcmData;
    }

    @Override
    public final void run() {
        fragment.getViewModel().onInAppFcmReceived(fcmData.getTarget());
    }
}
