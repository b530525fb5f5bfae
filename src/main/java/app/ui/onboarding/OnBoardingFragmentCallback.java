/*
 * Lets a caller be told when an onboarding fragment is ready and receive that fragment.
 */
package app.ui.onboarding;

import com.sysano.dakgg.ui.intro.onboarding.OnBoardingFragment;

public interface OnBoardingFragmentCallback {
    void onFragmentReady(OnBoardingFragment onBoardingFragment);
}
