/*
 * Handles the result of an anonymous Firebase sign-in task. On success it logs the signed-in uid
 * and passes it to the stored callback. On failure it only logs the task's exception, and the
 * callback is not invoked.
 */
package app.firebase;

import android.support.v4.media.c_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class AnonymousSignInListener implements OnCompleteListener {
    
    public final FirebaseAuth auth;
    public final Function1 onUid;

    public AnonymousSignInListener(FirebaseAuth firebaseAuth, Function1 onUidCallback) {
        auth = firebaseAuth;
        onUid = onUidCallback;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseAuth firebaseAuth = auth;
        Function1 callback = onUid;
        // These checks throw before any logging if the auth instance, the callback or the task is
        // null.
        Intrinsics.checkNotNullParameter(firebaseAuth, "$this_getUid");
        Intrinsics.checkNotNullParameter(callback, "$onUid");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            AppLogger.Logger logger = AppLogger.LOG;
            logger.log(c_2.j("signInAnonymously:").append(firebaseAuth.getUid()).toString());
            String uid = firebaseAuth.getUid();
            // A null uid is passed on as an empty string, so the callback always receives a
            // non-null String.
            callback.invoke(uid == null ? "" : uid);
            return;
        }
        AppLogger.LOG.log("signInAnonymously:failure", task.getException());
    }
}
