/*
 * Gives the settings screen typed access to its rows, texts, version line and dividers. It also
 * declares two bound variables: an I18nProperties for the localized texts and a SettingViewModel.
 * The caller inflates it and then supplies both through the abstract setters, which the concrete
 * subclass implements; the view fields are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.setting.SettingViewModel;

/**
 * Base of the settings screen's binding (fragment_setting): the rows, the version line and the
 * dividers, in SettingBinding's constructor order.
 */
public abstract class SettingBindingBase extends ViewDataBinding {
    @NonNull public final ConstraintLayout languageLayout;
    @NonNull public final ConstraintLayout storeButton;
    @NonNull public final TextView headerText;
    @NonNull public final TextView feedbackText;
    @NonNull public final TextView languageBodyText;
    @NonNull public final TextView languageText;
    @NonNull public final TextView homeText;
    @NonNull public final TextView privacyText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView termsText;
    @NonNull public final TextView versionStatusText;
    @NonNull public final TextView versionText;
    @NonNull public final View dividerFour;
    @NonNull public final View dividerOne;
    @NonNull public final View dividerThree;
    @NonNull public final View dividerTwo;
    /**
     * Protected, so callers can set these only through setLocalization and setViewModel.
     */
    @Bindable protected I18nProperties localization;
    @Bindable protected SettingViewModel viewModel;

    /**
     * The concrete subclass passes views by position, and the dividers arrive as four, one, three,
     * two. Reordering this list silently swaps which View each divider field holds.
     */
    public SettingBindingBase(Object component, View root, ConstraintLayout languageLayout, ConstraintLayout storeButton,
            TextView headerText, TextView feedbackText, TextView languageBodyText, TextView languageText, TextView homeText,
            TextView privacyText, TextView titleText, TextView termsText, TextView versionStatusText, TextView versionText,
            View dividerFour, View dividerOne, View dividerThree, View dividerTwo) {
        // No observable slot is reserved, so nothing inside the bound objects is watched; updates
        // come from calling the setters again.
        super(component, root, 0);
        this.languageLayout = languageLayout;
        this.storeButton = storeButton;
        this.headerText = headerText;
        this.feedbackText = feedbackText;
        this.languageBodyText = languageBodyText;
        this.languageText = languageText;
        this.homeText = homeText;
        this.privacyText = privacyText;
        this.titleText = titleText;
        this.termsText = termsText;
        this.versionStatusText = versionStatusText;
        this.versionText = versionText;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
    }

    public abstract void setLocalization(@Nullable I18nProperties localization);

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @NonNull
    public static SettingBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns an unattached binding built with the default binding component, so its root
        // still has to be added to a container.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_setting, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
