/*
 * Serves as one click listener class for many unrelated views, choosing its behaviour from an int
 * kind fixed at construction. Each kind expects its own pair of types in target and argument and
 * casts them only when a click arrives. Kinds 0 and 5 to 7 pass the clicked view on to a static
 * method. The other kinds call callbacks or dialog methods held by the target, sometimes after
 * logging analytics.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import dialog.ConfirmExitDialog;
import app.databinding.AbstractCountryFlagBinding;

import com.sysano.dakgg.data.AnalyticsAction;
import com.sysano.dakgg.data.AnalyticsCategory;
import com.sysano.dakgg.data.AnalyticsLabel;
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;
import com.sysano.dakgg.ui.main.valo.shop.daily.adapter.VALODailyViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;
import com.sysano.dakgg.ui.setting.language.SelectLanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;
import com.melvinia.beacon.internal.presentation.common.widget.attachment.AttachmentItemView;
import com.melvinia.beacon.internal.presentation.common.widget.chat.ChatComposerBottomBar;

import attachment.AttachmentModel;
import history.RecentSearchHolder;
import app.esports.model.Split;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import chat.ChatMessageHolder;
import app.chat.adapter.CustomerChatHolder;
import app.ranking.RankingSplitAdapter;
import app.chat.ui.ChatMediaUi;
import app.chat.ui.ChatMessageUi;

import java.util.List;

public final class ActionClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 8 have their own branches in onClick; any other value, negatives included, takes
     * the default chat-message branch.
     */
    public final int kind;
    /**
     * Target and argument are stored as Object, so a pair that does not match the kind only fails,
     * with a ClassCastException, when the view is clicked.
     */
    public final Object target;
    public final Object argument;

    public ActionClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0 -> NavigationUI.a((NavController) this.target, (AppBarConfiguration) this.argument, it);
            case 1 -> {
                ConfirmExitDialog dialog = (ConfirmExitDialog) this.target;
                Function0<Unit> onConfirm = dialog.onConfirm;
                // Without a confirm callback the dialog closes its host activity.
                if (onConfirm != null) {
                    // The callback runs before dismiss, so whatever it does happens while the
                    // dialog is still open.
                    onConfirm.invoke();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // The dialog is dismissed before its host activity is finished.
                    dialog.activity.finish();
                }
            }
            case 2 -> ((RankingSplitAdapter) this.target).onSplitClick.invoke((Split) this.argument);
            case 3 -> {
                RecentSearchHolder holder = (RecentSearchHolder) this.target;
                RecordHistoryEntity item = (RecordHistoryEntity) this.argument;
                // The analytics event is logged before the holder's listener is told about the
                // click, and the event name is the action's enum name.
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                AnalyticsAction action = AnalyticsAction.click_recent_search;
                String eventName = action.name();
                ParametersBuilder builder = new ParametersBuilder();
                builder.param("category", AnalyticsCategory.stats_search.name());
                builder.param("action", action.name());
                // The label appends the item name to the enum name; an item named abc gives
                // recent_search_click_abc. The event value prefixes the env, so an env of kr gives
                // env_kr.
                builder.param("label", AnalyticsLabel.recent_search_click_.name() + item.getName());
                builder.param("event_value", "env_" + item.getEnv());
                analytics.logEvent(eventName, builder.getBundle());
                // The listener receives the same history entity that was used to build the
                // analytics label.
                holder.clickListener.onItemClick(item);
            }
            case 4 -> {
                VALODailyViewHolder.DailySkinListDownloadViewHolder holder = (VALODailyViewHolder.DailySkinListDownloadViewHolder) this.target;
                VALODailyListPresent.DailySkinListDownload model = (VALODailyListPresent.DailySkinListDownload) this.argument;
                // If the holder has no download callback the click does nothing; otherwise the
                // callback gets the model's skin list.
                Function1<List<VALOWeaponSkinPresent>, Unit> onDownloadClick = holder.onDownloadClick;
                if (onDownloadClick != null) {
                    onDownloadClick.invoke(model.skins);
                }
            }

            case 5 -> SelectLanguageActivity.onEnglishClicked((SelectLanguageActivity) this.target, (AbstractCountryFlagBinding) this.argument, it);

            case 6 -> AttachmentItemView.d((Function1) this.target, (AttachmentModel) this.argument, it);

            case 7 -> ChatComposerBottomBar.c((ChatComposerBottomBar) this.target, (Function0) this.argument, it);

            case 8 -> ((CustomerChatHolder) this.target).onMediaClick.invoke((ChatMediaUi) this.argument);

            // Every kind without its own case ends up here, so target and argument must be a chat
            // message holder and a chat message for it.
            default -> ChatMessageHolder.handleMessageClick((ChatMessageHolder) this.target, (ChatMessageUi) this.argument);

        }
    }

}
