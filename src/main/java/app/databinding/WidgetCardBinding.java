/*
 * Binds a card whose root layout is shown or hidden by a presenter's MutableLiveData<Boolean>,
 * along with a localized back-to-list title and an on or off champion-name icon. setItemViewModel,
 * setPresenter and setViewModel set bits 0x2, 0x4 and 0x8; the observed LiveData sets 0x1 through
 * onFieldChange, and 0x10 is the full rebind. executeBindings recomputes each part only under its
 * own mask. A click on the root layout reaches onIndexSelected through mCallback16, which sets the
 * LiveData to true, blanks the presenter's WebView and puts the presenter's initial view back into
 * its header container.
 */
package app.databinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

public final class WidgetCardBinding extends ItemDetailBinding implements app.callback.IndexClickListener.IndexClickCallback {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 8. Slots 0 to 3 are found by tag: 0 is the MaterialCardView, 1
        // a ConstraintLayout, 2 a TextView and 3 an ImageButton.
        sViewsWithIds.put(com.sysano.dakgg.R.id.containerButton, 4);
        sViewsWithIds.put(com.sysano.dakgg.R.id.titleLayout, 5);
        sViewsWithIds.put(com.sysano.dakgg.R.id.icon, 6);
        sViewsWithIds.put(com.sysano.dakgg.R.id.loading, 7);
        sViewsWithIds.put(com.sysano.dakgg.R.id.container, 8);
    }
    // listeners
    @androidx.annotation.Nullable
    public final app.callback.IndexClickListener mCallback16;
    // bit 0: presenter live data, bit 1: itemViewModel, bit 2: presenter, bit 3: viewModel, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public WidgetCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WidgetCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so reordering them breaks the
        // view fields it assigns.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8], (ImageButton) bindings[3],
                (ConstraintLayout) bindings[5], (TextView) bindings[2], (View) bindings[7]);
        this.closeButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new app.callback.IndexClickListener(this, 1);
        // The click listener, with source id 1, is created before invalidateAll, so the first
        // pass, which runs with the full-rebind bit, has it ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and replaces the -1 start value of mDirtyFlags; it
                // is also the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 74 selects the itemViewModel, 44 the presenter and 29 the viewModel, matching the ids
        // the setters pass to notifyPropertyChanged; other ids return false.
        if (74 == variableId) {
            setItemViewModel((app.i18n.PrilaZaProperties) variable);
        }
        else if (44 == variableId) {
            setPresenter((prilaza.DeckWidgetView) variable);
        }
        else if (29 == variableId) {
            setViewModel((app.i18n.I18nProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@androidx.annotation.Nullable app.i18n.PrilaZaProperties ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable prilaza.DeckWidgetView Presenter) {
        // Stored as itemPresenter, the field that onIndexSelected reads when the root is clicked.
        this.itemPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.i18n.I18nProperties ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered under that number in executeBindings;
                // any other local field id returns false and asks for no rebind.
                return onChangePresenterInitialViewLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterInitialViewLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterInitialViewLiveData, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported as BR._all, so it sets bit 0x1, and returning true
            // makes the binding request a rebind.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterInitialViewLiveData = null;
        java.lang.Boolean presenterInitialViewLiveDataNullableGetValueNullable = null;
        app.i18n.PrilaZaProperties itemViewModel = this.itemViewModel;
        boolean itemViewModelIsChampNameShown2 = false;
        app.i18n.I18nProperties viewModel = this.viewModel;
        prilaza.DeckWidgetView presenter = this.itemPresenter;
        boolean presenterInitialViewLiveDataNullableGetValueNullableBoolean = false;
        int rootInitialViewPresenterInitialViewLiveDataNullableGetValueNullableBooleanGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable closeButtonAndroidDrawableIcCloseWhiteAndroidDrawableArrowBackWhite = null;
        java.lang.String viewModelPrilaZaBackToListViewModel = null;
        HashMap<String, Object> viewModelI18nMap = null;

        // 0x12 means the itemViewModel changed or a full rebind is due.
        if ((dirtyFlags & 0x12L) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.isChampNameShown2()
                    itemViewModelIsChampNameShown2 = itemViewModel.isChampNameShown2();
                }
            // Example: isChampNameShown2 true loads tft_widget_champ_name_ic_on, while false or a
            // null itemViewModel loads tft_widget_champ_name_ic_off, both through
            // AppCompatResources with the close button's context.
            if((dirtyFlags & 0x12L) != 0) {
                if(itemViewModelIsChampNameShown2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // pick the close icon or the back arrow
                closeButtonAndroidDrawableIcCloseWhiteAndroidDrawableArrowBackWhite = ((itemViewModelIsChampNameShown2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.tft_widget_champ_name_ic_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.tft_widget_champ_name_ic_off)));
        }
        // 0x15 means the LiveData value changed, the presenter changed, or a full rebind is due.
        if ((dirtyFlags & 0x15L) != 0) {


                if (presenter != null) {
                    // read presenter.initialViewLiveData
                    presenterInitialViewLiveData = presenter.initialViewLiveData;
                }

                // Registration runs even with a null LiveData, so replacing or clearing the
                // presenter moves the observer off the old LiveData and onto the new one.
                updateLiveDataRegistration(0, presenterInitialViewLiveData);



                if (presenterInitialViewLiveData != null) {
                    // read presenter.initialViewLiveData.getValue()
                    presenterInitialViewLiveDataNullableGetValueNullable = presenterInitialViewLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenterInitialViewLiveData.getValue())
                presenterInitialViewLiveDataNullableGetValueNullableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterInitialViewLiveDataNullableGetValueNullable);
            // safeUnbox turns a null value into false. Example: TRUE gives View.GONE for the root,
            // while FALSE, no value or no presenter gives View.VISIBLE.
            if((dirtyFlags & 0x15L) != 0) {
                if(presenterInitialViewLiveDataNullableGetValueNullableBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenterInitialViewLiveData.getValue()) ? View.GONE : View.VISIBLE
                rootInitialViewPresenterInitialViewLiveDataNullableGetValueNullableBooleanGONEViewVISIBLE = ((presenterInitialViewLiveDataNullableGetValueNullableBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 means the viewModel changed or a full rebind is due; a null viewModel leaves the
        // map null for the lookup.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getI18nMap()
                    viewModelI18nMap = viewModel.getI18nMap();
                }


                viewModelPrilaZaBackToListViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "tft", "widget", "backToList");
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.root.setVisibility(rootInitialViewPresenterInitialViewLiveDataNullableGetValueNullableBooleanGONEViewVISIBLE);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.root.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPrilaZaBackToListViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.sysano.dakgg.common.databinding.BindingAdaptersKt.setSrcDrawable(this.closeButton, closeButtonAndroidDrawableIcCloseWhiteAndroidDrawableArrowBackWhite);
        }
    }
    // callback impls
    @Override
    public final void onIndexSelected(int sourceId) {
        // localize variables for thread safety
        prilaza.DeckWidgetView itemPresenter = this.itemPresenter;
        // With no presenter set, the click does nothing.
        if (itemPresenter != null) {
            // Setting the LiveData to true reaches this binding through the observer registered in
            // executeBindings, and the next pass then hides the root.
            itemPresenter.initialViewLiveData.setValue(Boolean.TRUE);
            ViewGroup container = itemPresenter.binding.header;
            WebView webView = itemPresenter.webHolder.webView;
            // The WebView may be null; only an existing one is pointed at about:blank, which
            // replaces the page it showed.
            if (webView != null) {
                webView.loadUrl("about:blank");
            }
            // swap the detail content back to the initial view
            container.removeAllViews();
            // addView needs initialView to have no parent. removeAllViews above detaches it if it
            // was in this container, but a parent elsewhere would make addView throw.
            container.addView(itemPresenter.initialView);
        }
    }
}
