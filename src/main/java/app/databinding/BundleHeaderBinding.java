/*
 * Base binding for a bundle header row. It keeps six views passed in once by the constructor: the
 * constraint root, an icon and a banner image, and title, price and date texts. It also has two
 * bindable variables, a bundle theme header and the language properties. A concrete binding
 * receives those values through the two abstract setters.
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

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

abstract public class BundleHeaderBinding extends ViewDataBinding {
    @Bindable
    public VALOBundleListPresent.BundleThemeHeader bundleHeader;
    @Bindable
    public I18nProperties language;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;

    public BundleHeaderBinding(Object componentInterface, View root, ConstraintLayout rootLayout,ImageView iconImage,ImageView bannerImage,TextView titleText,TextView priceText,TextView dateText) {
        // Passes 0 as the count of observable local fields, so the base binding watches no
        // observables for this layout.
        super(componentInterface, root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    /**
     * The annotation allows null, so a concrete binding must handle a missing header.
     */
    public abstract void setBundleHeader(@Nullable VALOBundleListPresent.BundleThemeHeader bundleHeader);

    public abstract void setLanguage(@Nullable I18nProperties language);
}
