/*
 * Declares the views of a weapon header: two LinearLayoutCompat containers, an icon, and text
 * views for name, price, rank, level and footer. It adds bindable config and header variables. The
 * constructor maps its positional arguments to fields in order, so a subclass must pass the views
 * in exactly that sequence.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent;

public abstract class WeaponHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat statsLayout;
    @NonNull
    public final LinearLayoutCompat detailsLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView footerText;
    @Bindable
    public I18nProperties config;
    @Bindable
    public WeaponDetailListPresent.WeaponHeader header;

    /**
     * Example: the third argument becomes nameText and the fifth rankText; swapping two TextView
     * arguments still compiles but puts text in the wrong view.
     */
    public WeaponHeaderBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat linearLayoutCompat,
            LinearLayoutCompat linearLayoutCompat2, TextView textView, TextView textView2, TextView textView3,
            TextView textView4, ImageView imageView, TextView textView5) {
        super(_bindingComponent, _root, 0);
        this.statsLayout = linearLayoutCompat;
        this.detailsLayout = linearLayoutCompat2;
        this.nameText = textView;
        this.priceText = textView2;
        this.rankText = textView3;
        this.levelText = textView4;
        this.icon = imageView;
        this.footerText = textView5;
    }

    public abstract void setConfig(@Nullable I18nProperties config);

    /**
     * Accepts null, so implementations must handle a missing header.
     */
    public abstract void setHeader(@Nullable WeaponDetailListPresent.WeaponHeader header);
}
