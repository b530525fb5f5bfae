/*
 * Binds one search history row made of an icon and a title text, with bindable RecordHistoryEntity
 * and RecordSearchHistoryViewModel fields that a subclass fills through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel;

public abstract class RecordSearchHistoryBinding3 extends ViewDataBinding {
  public static final int NO_FLAG;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public RecordHistoryEntity entity;

  @Bindable
  public RecordSearchHistoryViewModel historyViewModel;

  static {
    // Assigned in the static block rather than inline, so NO_FLAG is not a compile-time constant.
    NO_FLAG = 0;
  }

  public RecordSearchHistoryBinding3(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  /**
   * Unlike the other two setters, no field for this RecordSearchViewModel is declared here, so
   * where it is kept is up to the subclass.
   */
  public abstract void setSearchViewModel(@Nullable RecordSearchViewModel searchViewModel);

  public abstract void setEntity(@Nullable RecordHistoryEntity entity);

  public abstract void setHistoryViewModel(@Nullable RecordSearchHistoryViewModel historyViewModel);
}
