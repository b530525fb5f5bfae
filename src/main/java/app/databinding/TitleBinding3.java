/*
 * Abstract binding base for a title row with an icon, a name and a price view, plus bindable title
 * and I18nProperties fields. Subclasses set both fields through the abstract setters, and the
 * getters return them as stored, or null before they are set.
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

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

public abstract class TitleBinding3 extends ViewDataBinding {

    /**
     * Passes 0 observable fields to the superclass; the constructor only assigns the three views.
     */
    public TitleBinding3(Object component, View root, ImageView iconView, TextView nameText, TextView priceText) {super(component, root, 0            );
        this.iconView = iconView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setTitle(@Nullable VALODailyListPresent.DailyTitle title);
    public abstract void setI18nProperties(@Nullable I18nProperties i18nProperties);

    @Nullable
    public VALODailyListPresent.DailyTitle getTitle() {
        return mTitle;
    }

    @Nullable
    public I18nProperties getI18nProperties() {
        return mI18nProperties;
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @Bindable
    public VALODailyListPresent.DailyTitle mTitle;
    @Bindable
    public I18nProperties mI18nProperties;
}
