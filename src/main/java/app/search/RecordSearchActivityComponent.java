/*
 * Declares a single attach call that takes a RecordSearchActivity.
 */
package app.search;

import com.sysano.dakgg.ui.main.record.search.RecordSearchActivity;

public interface RecordSearchActivityComponent {
    void attach(RecordSearchActivity activity);
}
