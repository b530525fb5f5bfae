/*
 * Gives typed access to three views of an image-and-text layout: a ConstraintLayout container, an
 * ImageView and a TextView. Each is assigned once in the constructor and never null. There are no
 * bindable variables or observed fields, so the base class is given zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    public ImageTextBinding(Object obj, View view, ConstraintLayout container, ImageView iconImage, TextView labelText) {
        super(obj, view, 0);
        this.container = container;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
