/*
 * Declares the history list and the title, count and clear texts of a search-history screen, plus
 * a bindable view model and loading flag. A subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel;

public abstract class RecordSearchHistoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView clearText;

  @Bindable
  public RecordSearchHistoryViewModel viewModel;
  /**
   * A boxed Boolean, so it can be null; its setter is named setLoading rather than after the
   * field.
   */
  @Bindable
  public Boolean isLoading;

  public RecordSearchHistoryBinding(Object bindingComponent, View root,
      RecyclerView history, TextView title, TextView count, TextView clear) {
    super(bindingComponent, root, 0);
    historyList = history;
    titleText = title;
    countText = count;
    clearText = clear;
  }

  public abstract void setViewModel(@Nullable RecordSearchHistoryViewModel viewModel);

  public abstract void setLoading(@Nullable Boolean isLoading);
}
