/*
 * Turns a view click into a call on a stored no-argument callback, with the branch picked by the
 * integer kind fixed at construction. Kinds 0, 1, 3 and every other value except 2 check that the
 * callback is non-null and then invoke it directly. Kind 2 instead passes the callback and the
 * clicked view to BeaconComposerBottomBar.b.
 */
package bundle;

import android.view.View;

import com.sysano.dakgg.ui.main.valo.shop.night.adapter.VALONightViewHolder;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconComposerBottomBar;
import com.melvinia.beacon.internal.presentation.ui.home.AskChooserView;

import app.beacon.ui.FooterAdapter;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final Function0 listener;
    /**
     * Selects the branch in onClick; any value other than 0 to 3 takes the default branch, so it
     * behaves like kinds 0, 1 and 3.
     */
    public final int kind;

    public LogoutClickListener(int kind, Function0 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function0 callback = this.listener;
                // checkNotNullParameter throws if the listener is null, so a null callback fails
                // when clicked, not when the listener is constructed.
                Intrinsics.checkNotNullParameter(callback, "$logoutClickListener");
                callback.invoke();
                return;
            }
            case 1: {
                Function0 callback = this.listener;
                int value = VALONightViewHolder.LogoutViewHolder.classInit;
                Intrinsics.checkNotNullParameter(callback, "$logoutClickListener");
                callback.invoke();
                return;
            }
            case 2:
                // No null check is made in this class for kind 2; the callback and view go to
                // BeaconComposerBottomBar.b unchanged.
                BeaconComposerBottomBar.b(this.listener, view);
                return;
            case 3: {
                Function0 callback = this.listener;
                int value = AskChooserView.e;
                Intrinsics.checkNotNullParameter(callback, "$chatOnClick");
                callback.invoke();
                return;
            }
            default: {
                Function0 callback = this.listener;
                int value = FooterAdapter.FooterHolder.classInit;
                Intrinsics.checkNotNullParameter(callback, "$footerClick");
                callback.invoke();
                return;
            }
        }
    }
}
