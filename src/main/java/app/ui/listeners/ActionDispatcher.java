/*
 * Lets one class serve as three callback types: an event for a listener set, a navigation item
 * listener, and a critical section. Only invoke reads kind. It passes the event time in receiver,
 * the event data in payload, and the notified listener to one of five static analytics methods.
 * The other two methods ignore kind and always cast receiver and payload to fixed types.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

public final class ActionDispatcher implements
        NavigationView.OnNavigationItemSelectedListener,
        ListenerSet.Event,
        SynchronizationGuard.CriticalSection{

    /**
     * Kinds 2 to 5 pick a branch in invoke; every other value, 0 and 1 included, takes the default
     * branch, which expects audio attributes in payload.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ActionDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public void invoke(Object argument) {

      switch (this.kind) {
            case 2 -> AnalyticsCollector.S(
                    (AnalyticsListener.EventTime) this.receiver,
                    (String) this.payload,
                    (AnalyticsListener) argument);

            case 3 -> AnalyticsCollector.t(
                    (AnalyticsListener.EventTime) this.receiver,
                    (List) this.payload,
                    (AnalyticsListener) argument);
            case 4 -> AnalyticsCollector.K(
                    (AnalyticsListener.EventTime) this.receiver,
                    (MediaMetadata) this.payload,
                    (AnalyticsListener) argument);
            case 5 -> AnalyticsCollector.b0(
                    (AnalyticsListener.EventTime) this.receiver,
                    (MediaLoadData) this.payload,
                    (AnalyticsListener) argument);
            default -> AnalyticsCollector.k0(
                    (AnalyticsListener.EventTime) this.receiver,
                    (AudioAttributes) this.payload,
                    (AnalyticsListener) argument);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem it) {
         // Ignores kind, so receiver must be a NavController and payload a NavigationView whenever
         // this path is used.
         return NavigationUI.b((NavController) this.receiver, (NavigationView) this.payload, it);
    }

    @Override
    public Object execute()  {
        // Ignores kind and returns the static call's result unchanged; receiver must be an
        // Uploader and payload a TransportContext.
        return Uploader.b((Uploader)this.receiver, (TransportContext)this.payload);
    }
}
