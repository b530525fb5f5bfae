/*
 * Abstract binding base for a notification row: it holds the icon, description, time and name
 * views that a subclass passes in, plus bindable title, entity and game values that subclasses set
 * through the abstract setters. setViewmodel does nothing here, so a subclass has to override it
 * for the view model to have any effect.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.model.local.fcm.FcmEntity;

public abstract class FcmAlarmBinding extends ViewDataBinding {

    /**
     * Passes 0 to the superclass as the count of observable local fields, so no field listeners
     * are set up.
     */
    public FcmAlarmBinding(Object component, View root, ImageView iconView, TextView descriptionText, TextView timeText, TextView nameText) {super(component, root, 0                );
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.nameText = nameText;
    }

    public abstract void setGame(@Nullable Game game);
    public abstract void refresh();
    public abstract void setFcmEntity(@Nullable FcmEntity fcmEntity);
    public abstract void setTitle(@Nullable String title);
    public void setViewmodel(@Nullable com.sysano.dakgg.ui.notification.NotificationViewModel viewmodel) {}

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @Bindable
    public String title;
    @Bindable
    public FcmEntity fcmEntity;
    @Bindable
    public Game game;
}
