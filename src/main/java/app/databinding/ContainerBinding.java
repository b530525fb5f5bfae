/*
 * Abstract base binding that holds a container layout and an image view; it passes 0 to
 * ViewDataBinding as the number of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public static final int NONE;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView imageView;

  static {
    NONE = 0;
  }

  /**
   * Only stores the two views; a subclass supplies them from its bindings array.
   */
  public ContainerBinding(Object _bindingComponent, View _root
      , ConstraintLayout container, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.imageView = imageView;
  }
}
