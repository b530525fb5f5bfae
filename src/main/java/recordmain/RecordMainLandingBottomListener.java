/*
 * Declares one callback, onLandingBottomReady, that receives a RecordMainLandingBottomFragment.
 */
package recordmain;

import com.sysano.dakgg.ui.main.record.web.RecordMainLandingBottomFragment;

public interface RecordMainLandingBottomListener {
    void onLandingBottomReady(RecordMainLandingBottomFragment recordMainLandingBottomFragment);
}
