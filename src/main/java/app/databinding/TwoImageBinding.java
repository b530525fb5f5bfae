/*
 * Abstract binding for a layout with two image views and one bindable DeckTrait value. Subclasses
 * implement setMediaInfo to apply the value, and the superclass is told there are no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tft.data.DeckTrait;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView image2;
    @Bindable
    public DeckTrait mMediaInfo;

    public TwoImageBinding(Object _bindingComponent, View _root
        , android.widget.ImageView image
        , android.widget.ImageView image2
    ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.image2 = image2;
    }
    public abstract void setMediaInfo(@Nullable app.tft.data.DeckTrait MediaInfo);
}
