/*
 * Abstract data-binding base for the daily shop header: it keeps the row's views as final fields
 * and three public @Bindable variables (a DailyHeader, an I18nProperties and a
 * CalbeVikProperties), and leaves their setters to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

/**
 * Base binding of the daily shop's header row (item_shop_daily_header): player name, server code,
 * VP and RP wallet and the logout button.
 */
public abstract class DailyListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout radianiteLayout;
    @NonNull
    public final ConstraintLayout valorantLayout;
    /**
     * The logout container and its text are separate fields.
     */
    @NonNull
    public final LinearLayoutCompat logoutLayout;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView playerNameText;
    /**
     * Each currency has its own value and label views, with the value first in the constructor.
     */
    @NonNull
    public final TextView rpValueText;
    @NonNull
    public final TextView rpLabelText;
    @NonNull
    public final TextView serverCodeText;
    @NonNull
    public final TextView vpValueText;
    @NonNull
    public final TextView vpLabelText;
    /**
     * Public, so code can read them without a getter; this class declares none.
     */
    @Bindable
    public VALODailyListPresent.DailyHeader header;
    @Bindable
    public I18nProperties localization;
    @Bindable
    public CalbeVikProperties properties;

    /**
     * The views are positional, and the TextViews all share a type, so a swapped pair compiles yet
     * shows text in the wrong place.
     */
    public DailyListItemBindingBase(Object bindingComponent, View root, ConstraintLayout headerLayout,
            ConstraintLayout radianiteLayout, ConstraintLayout valorantLayout, LinearLayoutCompat logoutLayout,
            TextView logoutText, TextView playerNameText, TextView rpValueText, TextView rpLabelText,
            TextView serverCodeText, TextView vpValueText, TextView vpLabelText) {
        // With 0 observed local fields, this binding watches nothing inside the three variables.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.radianiteLayout = radianiteLayout;
        this.valorantLayout = valorantLayout;
        this.logoutLayout = logoutLayout;
        this.logoutText = logoutText;
        this.playerNameText = playerNameText;
        this.rpValueText = rpValueText;
        this.rpLabelText = rpLabelText;
        this.serverCodeText = serverCodeText;
        this.vpValueText = vpValueText;
        this.vpLabelText = vpLabelText;
    }

    public abstract void setHeader(@Nullable VALODailyListPresent.DailyHeader header);

    public abstract void setLocalization(@Nullable I18nProperties localization);

    public abstract void setProperties(@Nullable CalbeVikProperties properties);
}
