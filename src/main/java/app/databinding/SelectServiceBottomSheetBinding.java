/*
 * Abstract binding for a bottom sheet that lists services in a drag, drop and swipe recycler view,
 * with title, subtitle and empty-state texts. It keeps final references to these views and a
 * bindable view-model field, which a subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public abstract class SelectServiceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DragDropSwipeRecyclerView serviceList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public SelectServiceBottomViewModel mSelectServiceViewModel;

  public SelectServiceBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout container,
      DragDropSwipeRecyclerView serviceList,
      TextView titleText, TextView subtitleText, TextView emptyText) {
    // The 0 tells the superclass that this binding tracks no observable fields, so field-change
    // callbacks have nothing to report.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.serviceList = serviceList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable SelectServiceBottomViewModel viewModel);

}
