/*
 * Packs one of eleven deferred static calls into a single Runnable. The constructor stores a
 * selector and two untyped objects. run() casts both objects to the types the selected branch
 * needs and hands them to that branch's static method. The objects are kept as given and only read
 * when run() executes. So a mismatch between kind and the stored objects shows up then, as a
 * ClassCastException, not at construction.
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). The values 0 through 9 each have their own case, and every
     * other value, negative ones included, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch casts target first and argument second, matching the parameter order of the
        // static method it calls.
        switch (kind) {
            case 0:
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) argument);
                break;
            case 1:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                break;
            case 2:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (List) argument);
                break;
            case 3:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) target, (Exception) argument);
                break;
            case 4:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                break;
            case 5:
                ActivityScope.b((FragmentActivity) target, (Runnable) argument);
                break;
            case 6:
                FirestoreClient.o((FirestoreClient) target, (List) argument);
                break;
            case 7:
                FirestoreClient.e((FirestoreClient) target, (QueryListener) argument);
                break;
            case 8:
                AsyncQueue.b((AsyncQueue) target, (AsyncQueue.TimerId) argument);
                break;
            case 9:
                BackgroundQueue.a((BackgroundQueue) target, (Runnable) argument);
                break;
            // Reached for 10 and for any value outside 0 to 9, so here target must be a
            // FirebaseMessaging and argument a TaskCompletionSource.
            default:
                FirebaseMessaging.j((FirebaseMessaging) target, (TaskCompletionSource) argument);
                break;
        }
    }
}
