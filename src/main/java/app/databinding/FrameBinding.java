/*
 * Base binding for a layout whose single referenced view is a frame layout, with no bindable
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding(Object componentInterface, View root, FrameLayout frameLayout) {
        super(componentInterface, root, 0);
        this.frameLayout = frameLayout;
    }

}
