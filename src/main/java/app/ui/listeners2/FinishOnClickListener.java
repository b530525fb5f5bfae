/*
 * One click listener class serves many screens: the int kind picks a branch, and target is cast to
 * the type that branch expects. A mismatched pair throws ClassCastException at click time, not at
 * construction. Kind 0 notifies a DeckDetailView's callback and toggles its loadingState. Kind 3
 * runs a logout callback when one is set. Every other kind passes the target and clicked view to a
 * static handler.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.chat2.EndChatDialogFragment;
import listeners.TargetViewCallback;

import com.sysano.dakgg.service.widget.tft.ui.detail.DeckDetailView;
import com.sysano.dakgg.ui.main.esports.lol.ranking.dock.RankingSplitDockFragment;
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryFragment;
import com.sysano.dakgg.ui.main.valo.shop.inventory.adapter.VALOInventoryViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.login.web.VALOWebViewLoginActivity;
import com.sysano.dakgg.ui.setting.SettingFragment;
import com.sysano.dakgg.ui.setting.agreement.TermsActivity;
import com.melvinia.beacon.internal.presentation.common.widget.customfields.BeaconCustomFieldPopupView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 7 falls to the default branch, which expects an
     * EndChatDialogFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch. For kind 2 it must be a Dialog, not the fragment whose
     * handler runs.
     */
    public final Object target;

    public FinishOnClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeckDetailView deckDetailView = (DeckDetailView) this.target;
                Intrinsics.checkNotNullParameter(deckDetailView, "this$0");
                TargetViewCallback targetViewCallback = deckDetailView.prilaZaListener;
                if (targetViewCallback != null) {
                    targetViewCallback.notifyViewUpdated();
                }
                MutableLiveData<Boolean> mutableLiveData = deckDetailView.loadingState;
                Boolean value = mutableLiveData.getValue();
                // Flips true to false and false to true. A null value stays null, so clicks change
                // nothing until loadingState has been given a value.
                mutableLiveData.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
                return;
            case 1:
                RankingSplitDockFragment.dismissOnClick((RankingSplitDockFragment) this.target, view);
                return;
            case 2:
                RecordSearchHistoryFragment.onDialogClick((Dialog) this.target, view);
                return;
            case 3:
                VALOInventoryViewHolder.VALOInventoryLogoutViewHolder vALOInventoryLogoutViewHolder = (VALOInventoryViewHolder.VALOInventoryLogoutViewHolder) this.target;
                int i = VALOInventoryViewHolder.VALOInventoryLogoutViewHolder.viewType;
                Intrinsics.checkNotNullParameter(vALOInventoryLogoutViewHolder, "this$0");
                oa.a_2<Unit> clickCallback = vALOInventoryLogoutViewHolder.onLogoutClick;
                // The logout callback is optional; when it is null the click does nothing.
                if (clickCallback != null) {
                    clickCallback.invoke();
                    return;
                }
                return;
            case 4:
                VALOWebViewLoginActivity.onCloseClicked((VALOWebViewLoginActivity) this.target, view);
                return;
            case 5:
                SettingFragment.onPlayStoreClick((SettingFragment) this.target, view);
                return;
            case 6:
                TermsActivity.onCloseClick((TermsActivity) this.target, view);
                return;
            case 7:
                BeaconCustomFieldPopupView.a((BeaconCustomFieldPopupView) this.target, view);
                return;
            default:
                EndChatDialogFragment.onHideClick((EndChatDialogFragment) this.target, view);
                return;
        }
    }
}
