/*
 * A click listener that holds only a target, with no payload; kind selects which of ten cases
 * casts that target and forwards the click. Several cases pass the target and view straight to a
 * static handler. Others call an optional callback stored on the target and skip it when it is
 * null. The default case loads the image of a bound chat holder, and any kind outside 0 to 8 runs
 * it.
 */
package app.listeners;

import android.view.View;

import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment;
import com.sysano.dakgg.ui.main.valo.debug.ValoTestActivity;
import com.sysano.dakgg.ui.main.valo.shop.daily.adapter.VALODailyViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingFragment;
import com.sysano.dakgg.ui.setting.SettingFragment;
import com.melvinia.beacon.internal.presentation.common.widget.customfields.BeaconCustomFieldPopupView;
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderView;
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity;
import com.melvinia.beacon.internal.presentation.ui.home.AskChooserView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.chat.adapter.ChatImageViewHolder;
import app.chat.ui.ChatMediaUi;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * The argument order (target, kind) is the reverse of ButtonClickListener's (kind, target,
     * payload).
     */
    public final int kind;

    // This constructor just sets the fields without performing any checks
    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // If kind does not match the type of a non-null target, the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                // Cases 0, 1, 3 and 4 do no checks of their own; the target and view go unchanged
                // to a static method on the target's class.
                PermissionRequestDockFragment.onCancelClicked((PermissionRequestDockFragment) target, view);
                return;
            }
            case 1: {
                ValoTestActivity.onButtonClick((ValoTestActivity) target, view);
                return;
            }
            case 2: {
                VALODailyViewHolder.LogoutViewHolder vh = (VALODailyViewHolder.LogoutViewHolder) target;
                int viewType = VALODailyViewHolder.LogoutViewHolder.viewType;
                Intrinsics.checkNotNullParameter(vh, "this$0");
                Function0<Unit> callback = vh.onLogoutClick;
                // With no logout callback set, the click does nothing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 3: {
                VALOSkinRankingFragment.scrollToTopClick((VALOSkinRankingFragment) target, view);
                return;
            }
            case 4: {
                SettingFragment.onBeaconClick((SettingFragment) target, view);
                return;
            }
            case 5: {
                BeaconCustomFieldPopupView.c((BeaconCustomFieldPopupView) target, view);
                return;
            }
            case 6: {
                ChatHeaderView header = (ChatHeaderView) target;
                Intrinsics.checkNotNullParameter(header, "this$0");
                Function1 onExitClick = header.d;
                // The view is checked non-null only when there is a callback to receive it.
                if (onExitClick != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onExitClick.invoke(view);
                    return;
                }
                return;
            }
            case 7: {
                ConversationActivity.w((ConversationActivity) target, view);
                return;
            }
            case 8: {
                // Here target itself is the callback, and it runs with no arguments.
                Function0 previousMessageOnClick = (Function0) target;
                int askChooserConstant = AskChooserView.e;
                Intrinsics.checkNotNullParameter(previousMessageOnClick, "$previousMessageOnClick");
                previousMessageOnClick.invoke();
                return;
            }
            default: {
                // The holder's item is read on each click, so the URL loaded belongs to whatever
                // item is bound at click time.
                ChatImageViewHolder vh = (ChatImageViewHolder) target;
                int VIEW_TYPE = ChatImageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(vh, "this$0");
                ChatMediaUi chatMediaUi = vh.item;
                // A holder clicked before an item was bound does not load; it throws
                // through Intrinsics.throwUninitializedPropertyAccessException instead.
                if (chatMediaUi != null) {
                    vh.loadImage(chatMediaUi.url);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentUi");
                    throw null;
                }
            }
        }
    }
}
