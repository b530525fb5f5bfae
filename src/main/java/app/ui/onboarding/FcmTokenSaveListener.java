/*
 * Reacts to completion of a task that yields a messaging token. The uid and view model are
 * captured at construction and read only when the task finishes. The language code comes from the
 * view model's i18n properties at that moment, not at construction.
 */
package app.ui.onboarding;

import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey;
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

// Once the token task succeeds, stores the FCM token, push setting and language code for the user.
public final class FcmTokenSaveListener implements OnCompleteListener<String> {
    public final String uid;
    public final OnBoardingViewModel viewModel;


    public FcmTokenSaveListener(String uid, OnBoardingViewModel viewModel) {
        this.uid = uid;
        this.viewModel = viewModel;
    }

    public final void onComplete(Task<String> task) {
        String uid = this.uid;
        OnBoardingViewModel onBoardingViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(uid, "$uid");
        Intrinsics.checkNotNullParameter(onBoardingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed or cancelled task skips the write entirely, so no user data is sent.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            FirebaseFirestore firestore = FirestoreKt.getFirestore(Firebase.INSTANCE);
            Locale locale = Locale.ROOT;
            // The three entries go in one map, so they reach updateUserData in a single call.
            extensions.UserDataExtensionsKt.updateUserData(firestore, uid, MapsKt.hashMapOf(new Pair("fcmToken", token), new Pair(FireStoreKey.GlobalAlarm.IsPushOn.getKey(), Boolean.TRUE), new Pair("languageCode", onBoardingViewModel.getI18nProperties().getLanguage().name().toLowerCase(locale))));
        }
    }
}
