/*
 * Binds a SelectServiceBottomViewModel to a bottom sheet that includes two child bindings,
 * serviceHeader and serviceFooter. The view model's recordState StateFlow picks which child is
 * shown: OnChoiceMain shows the header and hides the footer, and any other value, null included,
 * does the reverse. Clicks on bodyLayout, rootLayout and closeImage reach onIndexSelected through
 * IndexClickListeners with ids 1, 2 and 3, which call the matching view-model method. Dirty bits
 * are 0x1 for a recordState emission, 0x2 and 0x4 for footer and header changes, 0x8 for a new
 * view model and 0x10 for a full pass. Invalidation, pending checks, the lifecycle owner and
 * execution are passed on to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.callback.IndexClickListener;
import app.ui.event.ChoiceEvent;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class SelectServiceBottomBinding2 extends SelectServiceBottomBinding implements IndexClickListener.IndexClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Registers the two included layouts under root slot 0. The main layout goes to slot 5 and the
    // order layout to slot 6, and the constructor casts them to RecordChoiceMainBinding and
    // SelectServiceBottomSheetBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[]{"bottom_fragment_select_service_main", "bottom_fragment_select_service_order"},
            new int[]{5, 6},
            new int[]{R.layout.bottom_fragment_select_service_main,
                R.layout.bottom_fragment_select_service_order});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 7 to 14. The constructor keeps slots 7, 9, 11 and 14, so slots 8, 10, 12 and
    // 13 are located but not stored.
    sViewsWithIds.put(R.id.gnbCharmButton, 7);
    sViewsWithIds.put(R.id.headerScrollLayout, 8);
    sViewsWithIds.put(R.id.gnbGameChoiceLayout, 9);
    sViewsWithIds.put(R.id.txtGameChoiceTitle, 10);
    sViewsWithIds.put(R.id.txtGLeagueTitle, 11);
    sViewsWithIds.put(R.id.txtGameChoiceExitTitle, 12);
    sViewsWithIds.put(R.id.gameChoiceOutImage, 13);
    sViewsWithIds.put(R.id.txtGLeagueSubTitle, 14);
  }

  /**
   * -1 marks everything pending until invalidateAll narrows the flags to the full-pass bit.
   */
  public long mDirtyFlags = -1L;

  // The charm button at the top of the sheet, drawn as a circle.
  private final View headerImage;

  public SelectServiceBottomBinding2(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SelectServiceBottomBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (RecordChoiceMainBinding) bindings[5]
      , (SelectServiceBottomSheetBinding) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      );
    this.headerImage = (View) bindings[7];
    this.bodyLayout.setTag(null);
    this.closeImage.setTag(null);
    this.headerImage.setTag(null);
    // Registering the children as contained bindings routes their rebind requests through this
    // binding.
    setContainedBinding(this.serviceHeader);
    setContainedBinding(this.serviceFooter);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new IndexClickListener(this, 3);
    // Each listener carries the id that onIndexSelected switches on: 1 for bodyLayout, 2 for
    // rootLayout and 3 for closeImage.
    mCallback1 = new IndexClickListener(this, 1);
    mCallback2 = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops earlier bits, which the full pass covers anyway.
        mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, so a full pass here also rewrites their views.
    serviceHeader.invalidateAll();
    serviceFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending for the whole sheet.
    if (serviceHeader.hasPendingBindings()) {
        return true;
    }
    if (serviceFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 85 is the view model, and any other id is rejected with false.
    if (85 == variableId) {
      setViewModel((SelectServiceBottomViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable SelectServiceBottomViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is one of the bits in the 0x19 mask, so a new view model re-reads recordState
        // and recomputes visibility.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner so their own observers follow this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.serviceHeader.setLifecycleOwner(lifecycleOwner);
    this.serviceFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the recordState flow registered in executeBindings. Ids 1 and 2 are the
    // footer and header bindings, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRecordState((StateFlow) object, fieldId);
      case 1 :
        return onChangeServiceFooter((SelectServiceBottomSheetBinding) object, fieldId);
      case 2 :
        return onChangeServiceHeader((RecordChoiceMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRecordState(StateFlow ViewModelRecordState, int fieldId) {
    // Only fieldId 0 marks this binding dirty. Returning true tells the caller that the change
    // needs a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServiceFooter(SelectServiceBottomSheetBinding ServiceFooter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServiceHeader(RecordChoiceMainBinding ServiceHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    StateFlow viewModelRecordState = null;
    SelectServiceBottomViewModel viewModel = this.viewModel;
    ChoiceEvent viewModelRecordStateValue = null;
    boolean viewModelRecordStateValueOnChoiceMain = false;
    int serviceFooterVisibility = 0;
    int serviceHeaderVisibility = 0;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x19 covers the full pass, a new view model or a recordState emission, the three events that
    // can change which child is visible.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        // read viewModel.recordState
        viewModelRecordState = viewModel.getRecordState();
      }
      // Registers local field 0 on the current flow, so later emissions come back through
      // onFieldChange case 0 and set bit 0x1.
      androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelRecordState);

      if (viewModelRecordState != null) {
        // read viewModel.recordState.value
        viewModelRecordStateValue = (ChoiceEvent) viewModelRecordState.getValue();
      }

      // read viewModel.recordState.value is ChoiceEvent.OnChoiceMain
      viewModelRecordStateValueOnChoiceMain = (viewModelRecordStateValue) instanceof ChoiceEvent.OnChoiceMain;
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModelRecordStateValueOnChoiceMain) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }
      // read viewModel.recordState.value is ChoiceEvent.OnChoiceMain ? View.GONE : View.VISIBLE
      serviceFooterVisibility = ((viewModelRecordStateValueOnChoiceMain ? android.view.View.GONE : android.view.View.VISIBLE));
      // read viewModel.recordState.value is ChoiceEvent.OnChoiceMain ? View.VISIBLE : View.GONE
      serviceHeaderVisibility = ((viewModelRecordStateValueOnChoiceMain ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    // The listeners and the circle background do not depend on the view model, so they are set
    // only on the full pass.
    if ((dirtyFlags & 0x10L) != 0) {
      this.bodyLayout.setOnClickListener(mCallback1);
      this.closeImage.setOnClickListener(mCallback3);
      this.rootLayout.setOnClickListener(mCallback2);
      BindingAdaptersKt.setCircleBackground(this.headerImage);
    }
    // Visibility is applied to each child's root view, so the whole included layout is shown or
    // hidden.
    if ((dirtyFlags & 0x19L) != 0) {
      this.serviceHeader.getRoot().setVisibility(serviceHeaderVisibility);
      this.serviceFooter.getRoot().setVisibility(serviceFooterVisibility);
    }
    // The children run their own pending bindings after the parent has set their visibility.
    executeBindingsOn(serviceHeader);
    executeBindingsOn(serviceFooter);
  }
  // callback impls
  @Override
  public final void onIndexSelected(int sourceId) {
    // Reads the view model at click time, so a click before setViewModel, or after it is set to
    // null, does nothing.
    SelectServiceBottomViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Id 1 comes from the bodyLayout listener.
          viewModel.onGnbNotiLoad();
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Id 3 comes from the closeImage listener.
          viewModel.onGnbSettingLoad();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Id 2 comes from the rootLayout listener.
          viewModel.onGnbGameChoiceExit();
        }
        break;
      }
    }
  }
  // callback fields
  @Nullable
  public final IndexClickListener mCallback3;
  @Nullable
  public final IndexClickListener mCallback1;
  @Nullable
  public final IndexClickListener mCallback2;
}
