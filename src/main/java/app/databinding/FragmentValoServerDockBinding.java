/*
 * Declares the view fields and the bindable I18nProperties of a server dock layout, and leaves
 * setGame and setData to subclasses. The constructor stores the five views it is given and passes
 * 0 observable fields to ViewDataBinding. Values therefore reach the layout only through the
 * abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.data.Game;

import app.i18n.I18nProperties;

public abstract class FragmentValoServerDockBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RecyclerView serviceList;

    @Bindable
    public I18nProperties data;

    /**
     * The views arrive in the order container, logo, service list, empty text, divider, which
     * differs from the field order. A subclass must pass them in this order.
     */
    public FragmentValoServerDockBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView logo, RecyclerView serviceList, TextView emptyText, View divider) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.logo = logo;
        this.serviceList = serviceList;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    public abstract void setGame(@Nullable Game game);

    public abstract void setData(@Nullable I18nProperties data);
}
