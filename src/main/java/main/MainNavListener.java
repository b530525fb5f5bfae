/*
 * Serves two unrelated callbacks through one class. As a navigation bar listener, it passes the
 * selected item to MainActivity.onNavItemSelected with first as the MainActivity and second as its
 * NavHostFragment. As a ListenerSet event, it passes first as the event time and second as the
 * payload to one of AnalyticsCollector's static methods, chosen by caseId. What first and second
 * hold therefore depends on which role the instance was built for.
 */
package main;

import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import com.sysano.dakgg.ui.main.MainActivity;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Shared callback: handles navigation item selection, and forwards analytics events
 * to a listener according to the case id.
 */
public final class MainNavListener implements NavigationBarView.OnItemSelectedListener, ListenerSet.Event {
    /**
     * Read only by invoke; values 1 to 4 pick a case, and any other value falls to the default
     * branch, which casts second to MediaLoadData.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public MainNavListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        // A caseId that doesn't match second's type fails with ClassCastException when the event
        // is delivered.
        switch (caseId) {
            case 1:
                AnalyticsCollector.U((AnalyticsListener.EventTime) first, (PlaybackException) second, (AnalyticsListener) listener);
                return;
            case 2:
                AnalyticsCollector.r((AnalyticsListener.EventTime) first, (PlaybackParameters) second, (AnalyticsListener) listener);
                return;
            case 3:
                AnalyticsCollector.g((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) listener);
                return;
            case 4:
                AnalyticsCollector.R((AnalyticsListener.EventTime) first, (MediaMetadata) second, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsCollector.i0((AnalyticsListener.EventTime) first, (MediaLoadData) second, (AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The returned flag tells the navigation bar whether to show the item as selected.
        return MainActivity.onNavItemSelected((MainActivity) first, (NavHostFragment) second, item);
    }

}
