package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class SettingItemBinding extends ViewDataBinding {

    public SettingItemBinding(Object component, View root, ConstraintLayout rootLayout, TextView labelText) {super(component, root, 0            );
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }

    public abstract void setSettingItem(@Nullable I18nProperties settingItem);

    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public I18nProperties settingItem;
}
