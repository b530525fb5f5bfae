/*
 * Binds one league row made of a root layout, a shaped logo image and a name text, and carries
 * three bindable variables that a subclass fills through abstract setters: a title string, a click
 * listener and a LandaLorPresent league.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.esports.LandaLorAdapter;

import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LeagueItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public String title;

  /**
   * Despite its name this holds the click listener, not the row data; the data sits in league.
   */
  @Bindable
  public LandaLorAdapter.LeagueClickListener item;

  @Bindable
  public LandaLorPresent league;

  public LeagueItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ShapeableImageView logoImage, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  /**
   * All three setters are declared to accept null.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setItem(@Nullable LandaLorAdapter.LeagueClickListener item);

  public abstract void setLeague(@Nullable LandaLorPresent league);
}
