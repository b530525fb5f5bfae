/*
 * Binds the main screen's bottom navigation and service-select button to a MainViewModel and a
 * MainActivity. Two StateFlows drive it: the view model's service-tab-selected flag sets the
 * button's drawable, size and bottom margin, and the container's UI state sets whether the
 * navigation and the button are shown. executeBindings registers both flows at local field ids 0
 * and 1, so each emission reaches onFieldChange, sets bit 0x1 or 0x2 and schedules another pass.
 * Branch bits 0x20 to 0x1000 are added only inside a pass, to choose which game drawable to read.
 * Button clicks go through mCallback1 to onIndexSelected, which calls the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.MainActivity;
import com.sysano.dakgg.ui.main.MainViewModel;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.extensions.SizeExtensions;
import app.callback.IndexClickListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.i18n.GameProperties;
import main.MainUiState;

public final class MainBinding extends MainActivityBinding implements IndexClickListener.IndexClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the nav host is found by resource id, in slot 3; slots 0 to 2 are found by tag.
    sViewsWithIds.put(R.id.main_nav_host, 3);
  }
  @Nullable
  public final IndexClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public MainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (BottomNavigationView) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[2]
        );
    FragmentContainerView mainNavHostFragmentContainer = (FragmentContainerView) bindings[3];
    this.navigationView.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.ibSelectService.setTag(null);
    setRootTag(root);
    // Created with this binding as its callback and id 1; executeBindings attaches it to
    // ibSelectService on a full rebind.
    mCallback1 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit, and it is the only bit that makes the click listener get
        // attached.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 1 and 85 match the ids the two setters pass to notifyPropertyChanged.
      if (1 == variableId) {
        setActivity((MainActivity) variable);
      }
      else if (85 == variableId) {
        setViewModel((MainViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setActivity(@Nullable MainActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x4 is in none of the masks executeBindings tests, so setting the activity alone
      // changes no view; onIndexSelected reads the field when a click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(@Nullable MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads and re-registers
      // both flows.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = this.viewModel;
    boolean viewModelSelectedValue;
    int selectServicePadding;
    int selectServiceSize;
    int gnbVisibility;

    // 0x1b is selected, uiState, viewModel and invalidate (0x1 | 0x2 | 0x8 | 0x10); a change that
    // sets only the activity bit falls to the else branch.
    if ((dirtyFlags & 0x1bL) != 0) {
        // 0x19 is the selected bit, the viewModel bit or the invalidate bit.
        long selectedDirtyFlags = dirtyFlags & 0x19L;
        if (selectedDirtyFlags != 0) {
            MutableStateFlow<Boolean> viewModelSelected = null;
            if (viewModel != null) {
              // read viewModel.selected
              viewModelSelected = viewModel.getServiceTabSelected();
            }

            // Registering at local id 0 routes this flow's emissions to onFieldChange case 0; a
            // null flow leaves nothing registered at that id.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelected);

            // A null flow or a null value unboxes to false.
            viewModelSelectedValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            if (selectedDirtyFlags != 0) {
                if (viewModelSelectedValue) {
                  // These branch bits feed the 0x600 test below: 0x400 makes the enable drawable
                  // get read, and 0x200 the disable drawable.
                  dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                }
                else {
                  dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
            }
            // For example, selected true gives 16 padding and size 56, while false gives 6 and 44.
            selectServicePadding = viewModelSelectedValue ? 16 : 6;
            selectServiceSize = viewModelSelectedValue ? 56 : 44;
        }
        else {
            selectServicePadding = 0;
            viewModelSelectedValue = false;
            selectServiceSize = 0;
        }

        // 0x1a is the uiState bit, the viewModel bit or the invalidate bit.
        long uiStateDirtyFlags = dirtyFlags & 0x1aL;
        if (uiStateDirtyFlags != 0) {
            StateFlow<?> uiState = null;
            if (viewModel != null) {
              uiState = viewModel.getContainer().getStateFlow();
            }

            // Local id 1 routes UI-state emissions to onFieldChange case 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, uiState);

            MainUiState uiStateValue = null;
            if (uiState != null) {
              uiStateValue = (MainUiState) uiState.getValue();
            }
            boolean uiStateValueGnbVisible = false;
            if (uiStateValue != null) {
              // read uiState.value.gnbVisible
              uiStateValueGnbVisible = uiStateValue.gnbVisible;
            }
            if (uiStateDirtyFlags != 0) {
              dirtyFlags |= uiStateValueGnbVisible ? 0x100L : 0x80L;
            }
            // No UI state yet (a null view model or a null value) gives false, so both views are
            // set to GONE.
            gnbVisibility = uiStateValueGnbVisible ? View.VISIBLE : View.GONE;
        }
        else {
            // This 0 is never applied, because setVisibility below runs only under the same 0x1a
            // mask.
            gnbVisibility = 0;
        }
    }
    else {
        selectServicePadding = 0;
        viewModelSelectedValue = false;
        selectServiceSize = 0;
        gnbVisibility = 0;
    }

    int viewModelSelectedGameEnableDrawable;
    int viewModelSelectedGameDisableDrawable;
    // 0x600 can only be set by the selected branch above in this same pass, so the game drawables
    // are read only when the selection was recomputed.
    if ((dirtyFlags & 0x600L) != 0) {
        GameProperties viewModelSelectedGame = null;
        if (viewModel != null) {
          // read viewModel.selectedGame
          viewModelSelectedGame = viewModel.getGameProperties();
        }
        Game game = null;
        if (viewModelSelectedGame != null) {
          game = viewModelSelectedGame.getGame();
        }
        // For example, selected true adds 0x400, so the enable drawable is read and the disable
        // drawable stays 0; a null game gives 0.
        viewModelSelectedGameEnableDrawable = (dirtyFlags & 0x400L) != 0 && game != null ? game.getEnableDrawable() : 0;
        if ((dirtyFlags & 0x200L) != 0 && game != null) {
          viewModelSelectedGameDisableDrawable = game.getDisableDrawable();
        }
        else {
          viewModelSelectedGameDisableDrawable = 0;
        }
    }
    else {
        viewModelSelectedGameEnableDrawable = 0;
        viewModelSelectedGameDisableDrawable = 0;
    }

    long selectedFlags = dirtyFlags & 0x19L;
    // Picks the enable or the disable drawable by the selected value; it is only used under the
    // same 0x19 mask.
    int selectServiceDrawable = selectedFlags != 0 ? (viewModelSelectedValue ? viewModelSelectedGameEnableDrawable : viewModelSelectedGameDisableDrawable) : 0;

    if ((dirtyFlags & 0x1aL) != 0) {
      this.navigationView.setVisibility(gnbVisibility);
      this.ibSelectService.setVisibility(gnbVisibility);
    }
    if (selectedFlags != 0) {
      // The drawable is applied together with the size and the margin, all from one selected
      // value.
      BindingAdaptersKt.setSrcResource(this.ibSelectService, selectServiceDrawable);

      View selectServiceView = this.ibSelectService;
      Number selectServiceHeight = selectServiceSize;
      if (selectServiceHeight != null) {
        ViewGroup.LayoutParams layoutParams = selectServiceView.getLayoutParams();
        // The size value is converted with SizeExtensions.dpToPx before it is written as the
        // height, for example 56 when selected.
        layoutParams.height = (int) SizeExtensions.dpToPx(selectServiceHeight.intValue());
        selectServiceView.setLayoutParams(layoutParams);
      }

      // The padding value, 16 or 6, is applied as the bottom margin.
      BindingAdaptersKt.setMarginBottom(this.ibSelectService, selectServicePadding);

      View selectServiceView2 = this.ibSelectService;
      Number selectServiceWidth = selectServiceSize;
      if (selectServiceWidth != null) {
        ViewGroup.LayoutParams layoutParams = selectServiceView2.getLayoutParams();
        // Width gets the same converted size as height, so the button stays square.
        layoutParams.width = (int) SizeExtensions.dpToPx(selectServiceWidth.intValue());
        selectServiceView2.setLayoutParams(layoutParams);
      }
    }
    // The listener never changes, so it is attached only on a full rebind, which happens at
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {
      BindingAdaptersKt.setOnDebounceClick(this.ibSelectService, mCallback1);
    }
  }

  @Override
  public final void onIndexSelected(int index) {
    MainActivity activity = this.activity;
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onSelectServiceClick();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 match the two updateStateFlowRegistration calls in executeBindings; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((MutableStateFlow<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUiState((StateFlow<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(MutableStateFlow<Boolean> ViewModelSelected, int fieldId) {
    switch (fieldId) {
      // Setting 0x1 and returning true makes ViewDataBinding schedule a rebind that recomputes
      // only the selected-dependent views.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelUiState(StateFlow<?> ViewModelUiState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x2 reruns only the visibility path, under mask 0x1a.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.selected
      flag 1 (0x2L): viewModel.rankingFlowHolder.uiState
      flag 2 (0x4L): activity
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.selected is false
      flag 6 (0x40L): viewModel.selected is true
      flag 7 (0x80L): uiState.gnbVisible is false
      flag 8 (0x100L): uiState.gnbVisible is true
      flag 9 (0x200L): viewModel.selected is false
      flag 10 (0x400L): viewModel.selected is true
      flag 11 (0x800L): viewModel.selected is false
      flag 12 (0x1000L): viewModel.selected is true
    flag mapping end*/
}
