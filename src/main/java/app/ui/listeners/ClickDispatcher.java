/*
 * Acts as a click listener whose int kind selects one of twelve behaviours at click time. Target
 * and argument are cast to the types that kind expects. Some branches pass the clicked view on to
 * static methods, while others call a callback on the target, often after unwrapping a value from
 * the argument model.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import dialog.ConfirmExitDialog;
import app.databinding.AbstractCountryFlagBinding;
import app.databinding.SettingsBinding2;

import com.sysano.dakgg.data.GameService;
import com.sysano.dakgg.ui.main.valo.debug.ValoTestActivity;
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginFragment;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;
import com.sysano.dakgg.ui.setting.language.SelectLanguageActivity;
import com.melvinia.beacon.internal.presentation.common.widget.attachment.AttachmentItemView;

import app.shop.listener.WeaponSkinClickListener;
import attachment.AttachmentModel;
import game.GameClickHandler;
import kotlin.jvm.functions.Function1;
import escalation.ui.EscalationFeedbackDialog;
import app.chat.adapter.ChatItemHolder;
import app.chat.adapter.CustomerChatHolder;
import app.chat.ui.ChatMediaUi;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 10 have their own branches; any other value takes the default branch, which
     * expects a customer chat holder and a chat media item.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0 -> NavigationUI.f((NavController) this.target, (AppBarConfiguration) this.argument, it);
            // Unlike the ActionClickDispatcher dialog case, this only dismisses the dialog, with
            // no callback and no finishing of the activity.
            case 1 -> ((ConfirmExitDialog) this.target).dismiss();
            // The game service is unwrapped, and only its game reaches the callback.
            case 2 -> ((GameClickHandler) this.target).onGameClick.invoke(((GameService) this.argument).getGame());
            case 3 -> ValoTestActivity.onTestButtonClick((ValoTestActivity) this.target, (SettingsBinding2) this.argument, it);
            // Kinds 4 and 5 reach the same listener method but unwrap the weapon from two
            // different list models.
            case 4 -> ((WeaponSkinClickListener) this.target).onWeaponClick(((VALOBundleListPresent.BundleWeapon) this.argument).weapon);
            case 5 -> ((WeaponSkinClickListener) this.target).onWeaponClick(((VALODailyListPresent.DailyWeapon) this.argument).weapon);
            case 6 -> VALOLoginFragment.onLoginButtonClick((VALOLoginFragment) this.target, (ActivityResultLauncher) this.argument, it);
            case 7 -> SelectLanguageActivity.onJapaneseClicked((SelectLanguageActivity) this.target, (AbstractCountryFlagBinding) this.argument, it);

            case 8 -> AttachmentItemView.c((Function1) this.target, (AttachmentModel) this.argument, it);
            case 9 -> {
                // Kind 9 gives the clicked view to the callback in argument first and only then
                // dismisses the dialog.
                EscalationFeedbackDialog dialog = (EscalationFeedbackDialog) this.target;
                ((Function1) this.argument).invoke(it);
                dialog.dismiss();
            }
            case 10 -> ChatItemHolder.handleMediaClick((ChatItemHolder) this.target,  (ChatMediaUi) this.argument);
            default -> CustomerChatHolder.handleMediaClick((CustomerChatHolder) this.target, (ChatMediaUi) this.argument);
        }
    }
}
