/*
 * Declares the views and bindable variables for a layout with an icon, a title and a subtitle,
 * driven by an I18nProperties config and an accessory title model; a concrete subclass stores the
 * variables and writes their values into the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent;

public abstract class AccessoryTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @Bindable
    public I18nProperties config;
    @Bindable
    public VALOAccessoryListPresent.AccessoryTitle accessory;

    public AccessoryTitleBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView title,
            TextView subtitle) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch, so values
        // reach the views only through the setters.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setConfig(@Nullable I18nProperties config);

    public abstract void setAccessory(@Nullable VALOAccessoryListPresent.AccessoryTitle accessory);
}
