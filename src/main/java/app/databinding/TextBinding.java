/*
 * Abstract base binding for a single TextView with a bindable String field that a subclass fills
 * in setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @Bindable
  public String text;

  public TextBinding(Object _bindingComponent, View _root
      , TextView textView) {
    // 0 observed fields, so only setText can change what is bound.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String Text);
}
