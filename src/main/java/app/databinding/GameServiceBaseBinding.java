/*
 * Holds the layout, icon and title views and the bindable GameService for a service row; the
 * subclass decides how the service fills the views.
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

public abstract class GameServiceBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Bindable
    public GameService service;

    public GameServiceBaseBinding(Object _bindingComponent, View _root, ConstraintLayout layout, ImageView imageView,
            TextView title) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.icon = imageView;
        this.title = title;
    }

    /**
     * The subclass stores the service, which may be null, and schedules a rebind.
     */
    public abstract void setService(@Nullable GameService service);
}
