/*
 * Registers a back-press handler for a fragment that calls the given function. The handler is tied
 * to the fragment's view lifecycle, so it is active only while that view is started and is removed
 * when it is destroyed.
 */
package app.firebase;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressHelper {
    public static final void registerBackCallback(Fragment fragment, Function0<Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OnBackPressedDispatcher onBackPressedDispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        // getViewLifecycleOwner() throws when the fragment has no view, so call this between
        // onCreateView and onDestroyView.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        onBackPressedDispatcher.addCallback(owner, new OnBackPressedCallback(true) {

            @Override
            public final void handleOnBackPressed() {
                // The callback is created enabled, so a back press is consumed even when no
                // function was given.
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
            }
        });
    }
}
