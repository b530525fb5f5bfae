/*
 * Abstract base binding for a game list screen: it holds the root layout, an image, a
 * RecyclerView, a title and a divider, plus a bindable I18nProperties field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.data.Game;

import app.i18n.I18nProperties;

public abstract class GameListBinding extends ViewDataBinding {
  @Bindable
  public I18nProperties data;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View divider;

  /**
   * Passes 0 observed fields to ViewDataBinding and keeps the five views as final fields.
   */
  public GameListBinding(Object _bindingComponent, View _root
      , ConstraintLayout rootLayout, ImageView imageView, RecyclerView recyclerView,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * No Game field is declared here, so where the value is kept is left to the subclass.
   */
  public abstract void setGame(@Nullable Game Game);

  public abstract void setData(@Nullable I18nProperties Data);
}
