/*
 * Base of the weapon detail screen binding. It keeps the start icon, the end icon and the list,
 * holds the active and visible flags that subclasses read while binding, and declares the setters
 * they implement. inflate builds the activity_valo_daily_weapon_detail layout with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

public abstract class WeaponDetailBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Written by setActive in the subclass, and read in executeBindings to choose the end icon's
     * drawable.
     */
    @Bindable
    public boolean active;

    /**
     * Written by setVisible in the subclass, and read in executeBindings to choose between VISIBLE
     * and GONE for the end icon.
     */
    @Bindable
    public boolean visible;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final RecyclerView list;

    public WeaponDetailBinding(Object bindingComponent, View root, ImageView iconStart, ImageView iconEnd, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.list = list;
    }

    public abstract void setData(@Nullable I18nProperties data);

    public abstract void setActive(boolean active);

    public abstract void setVisible(boolean visible);

    public abstract void refreshState();

    @NonNull
    public static WeaponDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_valo_daily_weapon_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
