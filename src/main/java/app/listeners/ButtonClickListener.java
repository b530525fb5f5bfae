/*
 * A single click listener serves many screens by switching on kind. Each case casts target, and
 * for most cases payload, to the types it expects, then forwards the click to a handler or
 * callback on them. Cases 2, 3 and 5 to 8 check their arguments with Kotlin Intrinsics, which
 * throw on null, before invoking anything. Any kind outside 0 to 7 runs the default case, so kind,
 * target and payload must be chosen together when the listener is built.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.SkinRankingBinding;
import app.chat.adapter.ChatImageViewHolder;
import app.chat.adapter.CustomerImageViewHolder;
import app.chat.ui.ChatMediaUi;
import adapter.LocalizedStringAdapter;

import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment;
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryFragment;
import com.sysano.dakgg.ui.main.valo.shop.inventory.adapter.VALOInventoryViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent;
import com.sysano.dakgg.ui.main.valo.shop.night.adapter.VALONightViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingFragment;
import com.melvinia.beacon.ui.R$id;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import escalation.ui.EscalationFeedbackDialog;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * target is the object the handler runs on or for, and payload is the extra value a case
     * needs; both are fixed for the listener's life.
     */
    public final Object target, payload;
    public final int kind;

    // This constructor just sets the fields without performing any checks
    public ButtonClickListener(int kind, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // If kind does not match the type of a non-null target, the cast throws ClassCastException
        // at click time, not at construction.
        switch (kind) {
            case 0: {
                // The fragment, the String payload and the clicked view go to a static fragment
                // handler, with no null checks here.
                PermissionRequestDockFragment.onSettingsClicked((PermissionRequestDockFragment) target, (String) payload, view);
                return;
            }
            case 1: {
                RecordSearchHistoryFragment.onDialogButtonClick((RecordSearchHistoryFragment) target, (Dialog) payload, view);
                return;
            }
            case 2: {
                // The payload is an inventory weapon row, and the listener receives its
                // valoWeaponSkinPresent, not the row itself.
                Function1 weaponClickListener = (Function1) target;
                VALOInventoryListPresent.Weapon model = (VALOInventoryListPresent.Weapon) payload;
                int viewType = VALOInventoryViewHolder.VALOInventoryWeaponViewHolder.viewType;
                Intrinsics.checkNotNullParameter(weaponClickListener, "$weaponClickListener");
                Intrinsics.checkNotNullParameter(model, "$model");
                weaponClickListener.invoke(model.valoWeaponSkinPresent);
                return;
            }
            case 3: {
                VALONightViewHolder.SkinListDownloadViewHolder vh = (VALONightViewHolder.SkinListDownloadViewHolder) target;
                VALONightListPresent.NightSkinListDownload model = (VALONightListPresent.NightSkinListDownload) payload;
                int DEFAULT_INDEX = VALONightViewHolder.SkinListDownloadViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(vh, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Function1<List<VALOWeaponSkinPresent>, Unit> onDownloadClick = vh.onDownloadClick;
                // A holder with no download callback set ignores the click silently.
                if (onDownloadClick != null) {
                    onDownloadClick.invoke(model.valoWeaponSkinPresentList);
                    return;
                }
                return;
            }
            case 4: {
                // Unlike the other cases, target here is a binding and payload is the fragment.
                VALOSkinRankingFragment.clearInputClick((SkinRankingBinding) target, (VALOSkinRankingFragment) payload, view);
                return;
            }
            case 5: {
                LocalizedStringAdapter stringAdapter = (LocalizedStringAdapter) target;
                String model = (String) payload;
                int viewType = LocalizedStringAdapter.StringViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(stringAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Function1 onItemClick = stringAdapter.onItemClick;
                // As in case 3, the item string reaches onItemClick only if the adapter has one.
                if (onItemClick != null) {
                    onItemClick.invoke(model);
                    return;
                }
                return;
            }
            case 6: {
                AppCompatDialog dialog = (EscalationFeedbackDialog) target;
                Function1 onTalkClick = (Function1) payload;
                int ZERO = EscalationFeedbackDialog.ZERO;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(onTalkClick, "$onTalkClick");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The callback runs with the clicked view first and the dialog closes afterward,
                // so the callback still sees an open dialog.
                onTalkClick.invoke(view);
                dialog.dismiss();
                return;
            }
            case 7: {
                ChatImageViewHolder vh = (ChatImageViewHolder) target;
                ChatMediaUi event = (ChatMediaUi) payload;
                int VIEW_TYPE = ChatImageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(vh, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // onLinkClick is called without a null test, so the holder must have it set.
                Function2<String, View, Unit> onLinkClick = vh.onLinkClick;
                String str = event.url;
                // The agent-side image view is looked up on every click and checked non-null
                // before it is passed along with the media URL.
                ImageView imageView = (ImageView) vh.findView(R$id.chatItemImageAgent);
                Intrinsics.checkNotNullExpressionValue(imageView, "chatItemImageAgent");
                onLinkClick.invoke(str, imageView);
                return;
            }
            default: {
                // This mirrors case 7 for the customer side using chatItemImageCustomer; every
                // kind other than 0 to 7 lands here.
                CustomerImageViewHolder vh = (CustomerImageViewHolder) target;
                ChatMediaUi event = (ChatMediaUi) payload;
                int VIEW_TYPE = CustomerImageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(vh, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                Function2<String, View, Unit> onLinkClick = vh.onLinkClick;
                String str = event.url;
                ImageView imageView = (ImageView) vh.findView(R$id.chatItemImageCustomer);
                Intrinsics.checkNotNullExpressionValue(imageView, "chatItemImageCustomer");
                onLinkClick.invoke(str, imageView);
            }
        }
    }
}
