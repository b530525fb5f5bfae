/*
 * Abstract binding for a bundle item layout. It holds two ConstraintLayouts, an icon, two
 * LinearLayoutCompat lists, logo and title image views, and two text views. It also has three
 * bindable values: the BundleWeapon, an I18nProperties item and CalbeVikProperties shop
 * properties. The constructor keeps the ten views as final fields in argument order. The three
 * setters are left to subclasses, while each getter returns its stored field, which is null until
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

import app.i18n.I18nProperties;

public abstract class WeaponBundleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat list1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat list2;
    @NonNull
    public final android.widget.ImageView logo1;
    /**
     * logo2 and logo3 are TextView instances, unlike logo1, which is an ImageView.
     */
    @NonNull
    public final android.widget.TextView logo2;
    @NonNull
    public final android.widget.TextView logo3;
    @NonNull
    public final android.widget.ImageView title;
    @NonNull
    public final android.widget.ImageView title2;
    /**
     * All three bindable fields are public; writing one directly skips its setter, so that write
     * alone schedules no rebind.
     */
    @Bindable
    public VALOBundleListPresent.BundleWeapon mBundleWeapon;
    @Bindable
    public I18nProperties mItem;
    @Bindable
    public CalbeVikProperties mShopProperties;

    public WeaponBundleBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView icon
        , androidx.appcompat.widget.LinearLayoutCompat list1
        , androidx.appcompat.widget.LinearLayoutCompat list2
        , android.widget.ImageView logo1
        , android.widget.TextView logo2
        , android.widget.TextView logo3
        , android.widget.ImageView title
        , android.widget.ImageView title2
    ) {
        // Zero observable fields: changes inside the three bound objects are not watched by this
        // class.
        super(_bindingComponent, _root, 0);
        this.content = content;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.list1 = list1;
        this.list2 = list2;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.title = title;
        this.title2 = title2;
    }
    public abstract void setBundleWeapon(@Nullable com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent.BundleWeapon BundleWeapon);
    public abstract void setItem(@Nullable app.i18n.I18nProperties Item);
    public abstract void setShopProperties(@Nullable com.sysano.dakgg.common.properties.CalbeVikProperties ShopProperties);

    @Nullable
    public VALOBundleListPresent.BundleWeapon getBundleWeapon() { return mBundleWeapon; }
    @Nullable
    public I18nProperties getItem() { return mItem; }
    @Nullable
    public CalbeVikProperties getShopProperties() { return mShopProperties; }
}
