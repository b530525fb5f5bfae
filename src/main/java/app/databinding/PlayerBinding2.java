/*
 * Binding base for a layout that holds an ExoPlayer PlayerView in a ConstraintLayout; it binds no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlayerView playerView;

  public PlayerBinding2(Object _bindingComponent, View _root,
      ConstraintLayout root, PlayerView playerView) {
    super(_bindingComponent, _root, 0);
    // The root field is the ConstraintLayout passed in, kept apart from the _root view handed to
    // ViewDataBinding.
    this.root = root;
    this.playerView = playerView;
  }
}
