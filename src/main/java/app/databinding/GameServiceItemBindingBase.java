/*
 * Holds the views of one game service item and the GameService they show. Binding that service
 * into the views is left to a subclass's setService. The constructor keeps the five views, in the
 * order container, logo, icon, badge, name text, and registers no observable fields with
 * ViewDataBinding, so only setService can trigger updates.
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

import com.sysano.dakgg.data.GameService;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class GameServiceItemBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public GameService service;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView logo;

    public GameServiceItemBindingBase(Object bindingComponent, View root, ConstraintLayout container, ImageView logo, ShapeableImageView icon, ImageView badge, TextView nameText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.logo = logo;
        this.icon = icon;
        this.badge = badge;
        this.nameText = nameText;
    }

    public abstract void setService(@Nullable GameService service);
}
