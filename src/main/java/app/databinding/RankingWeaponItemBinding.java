/*
 * Declares the views of a weapon skin ranking item, together with the bindable ranking entry and
 * I18nProperties it shows. Subclasses implement setData, setPresent and setProperties to push
 * values into the views. The constructor stores seven views and passes 0 observable fields up, so
 * updates come only through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinRankingPresent;

import app.i18n.I18nProperties;

public abstract class RankingWeaponItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView tierIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView ivSkinPrevIcon;

    @NonNull
    public final TextView rankText;

    @Bindable
    public VALOWeaponSkinRankingPresent mPresent;

    @Bindable
    public I18nProperties data;

    /**
     * The views arrive in the order container, icon, preview icon, tier icon, price, name, rank. A
     * subclass must pass them in this order, not the field order.
     */
    public RankingWeaponItemBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView icon, ImageView ivSkinPrevIcon, ImageView tierIcon, TextView priceText, TextView nameText, TextView rankText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.ivSkinPrevIcon = ivSkinPrevIcon;
        this.tierIcon = tierIcon;
        this.priceText = priceText;
        this.nameText = nameText;
        this.rankText = rankText;
    }

    public abstract void setData(@Nullable I18nProperties data);

    public abstract void setPresent(@Nullable VALOWeaponSkinRankingPresent present);

    @Nullable
    public VALOWeaponSkinRankingPresent getPresent() {
        return mPresent;
    }

    public abstract void setProperties(@Nullable CalbeVikProperties properties);
}
