/*
 * Binds one text view, textKey, for a RecordGuide row. The item and view-model setters are left to
 * a generated subclass, and mItem holds the bound guide.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.record.RecordGuide;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textKey;

    @Bindable
    public RecordGuide mItem;
    public SimpleTextBinding(Object _bindingComponent, View _root
        , TextView textKey
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track for this row.
        super(_bindingComponent, _root, 0);
        this.textKey = textKey;
    }

    public abstract void setItem(@Nullable RecordGuide Item);
    /**
     * The list's view model, set beside the item (the guide row binds nothing from it).
     */
    public abstract void setViewmodel(@Nullable com.sysano.dakgg.ui.notification.NotificationViewModel viewmodel);
}
