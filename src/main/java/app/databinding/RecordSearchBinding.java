/*
 * Abstract base binding for a record search screen: it holds the search input, the search and
 * clear icons, a container, an empty-state text and a divider, plus bindable view model and game
 * fields. The static inflate inflates R.layout.activity_search with no parent and returns the
 * resulting binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;

public abstract class RecordSearchBinding extends ViewDataBinding {
  public static final int NONE;
  @Bindable
  public RecordSearchViewModel searchViewModel;
  @Bindable
  public Game game;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final LinearLayoutCompat container;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final View divider;

  static {
    NONE = 0;
  }

  /**
   * Passes 0 observed fields and stores the six views; the bindable fields start null.
   */
  public RecordSearchBinding(Object _bindingComponent, View _root
      , EditText searchInput, ImageView searchIcon, ImageView clearIcon,
      LinearLayoutCompat container, TextView emptyText, View divider) {
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.container = container;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  public abstract void setGame(@Nullable Game Game);

  public abstract void setViewModel(@Nullable RecordSearchViewModel ViewModel);

    @NonNull
    public static RecordSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent and false for attach mean the caller must add the returned root view to a
        // hierarchy itself; the default DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_search, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
