/*
 * Gives callers direct references to a root ConstraintLayout, a content ConstraintLayout and a
 * display icon, and leaves refresh for a subclass to implement; the zero passed to super means no
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivDisplayIcon;

  public ContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.ivDisplayIcon = imageView;
  }

  /**
   * Nothing in this class calls it.
   */
  public abstract void refresh();
}
