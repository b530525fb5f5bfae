/*
 * Declares a single method that takes a RecordSearchHistoryFragment.
 */
package e5;

import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryFragment;

public interface RecordSearchHistoryComponent {
    public abstract void accept(RecordSearchHistoryFragment frag);
}
