/*
 * Holds the views of a night-shop weapon item: root and content layouts, icon, banner, thumbnail
 * and badge images, name, price, rarity and cost texts, and two LinearLayoutCompat containers.
 * Three bindable inputs, an I18nProperties state, a CalbeVikProperties and a NightWeapon, are
 * written by abstract setters that a subclass implements and are read back through plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent;

public abstract class ShopNightBinding2 extends ViewDataBinding {
    /**
     * Each bindable field stays null until something assigns it, and all three setters accept
     * null.
     */
    @Bindable
    public I18nProperties mState;
    @Bindable
    public CalbeVikProperties mProperties;
    @Bindable
    public VALONightListPresent.NightWeapon mWeapon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final LinearLayoutCompat listLayout;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rarityText;
    @NonNull
    public final TextView costText;
    /**
     * The binding component comes last here, as obj, rather than first; the base class is given
     * zero observable fields.
     */
    public ShopNightBinding2(View view, ImageView iconImage, ImageView bannerImage, ImageView thumbnailImage, ImageView badgeImage, TextView nameText, TextView priceText, TextView rarityText, TextView costText, LinearLayoutCompat listLayout, LinearLayoutCompat footerLayout, ConstraintLayout rootLayout, ConstraintLayout contentLayout, Object obj) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.priceText = priceText;
        this.rarityText = rarityText;
        this.costText = costText;
    }
    public abstract void setState(@Nullable I18nProperties state);
    public abstract void setProperties(@Nullable CalbeVikProperties properties);
    public abstract void setWeapon(@Nullable VALONightListPresent.NightWeapon weapon);

    /**
     * getState, getProperties and getWeapon return the m-prefixed fields directly, so they reflect
     * the fields' current values, including null.
     */
    @Nullable
    public I18nProperties getState() {
        return mState;
    }

    @Nullable
    public CalbeVikProperties getProperties() {
        return mProperties;
    }

    @Nullable
    public VALONightListPresent.NightWeapon getWeapon() {
        return mWeapon;
    }
}
