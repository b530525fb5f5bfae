/*
 * Declares one callback, onFragmentReady, that receives a RecordMainFragment.
 */
package recordmain;

import com.sysano.dakgg.ui.main.record.web.RecordMainFragment;

public interface RecordMainFragmentListener {
    void onFragmentReady(RecordMainFragment recordMainFragment);
}
