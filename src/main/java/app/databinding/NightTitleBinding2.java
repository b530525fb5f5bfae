/*
 * Binds a title row to two independent variables: an I18nProperties that supplies the heading text
 * and a NightTitle that supplies an icon and a time subtitle. Each setter sets its own bit
 * (viewModel 0x1, nightTitle 0x2) and requests a rebind. executeBindings then recomputes and
 * writes only the views tied to the set bits, with the full-rebind bit 0x4 part of both masks.
 */
package app.databinding;

import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.HashMap;

public final class NightTitleBinding2 extends NightTitleBinding {

    // bit 0: viewModel, bit 1: nightTitle, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public NightTitleBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots, all found without an id map: 0 is the root ConstraintLayout, 1 the title, 2
        // the image and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NightTitleBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 29 selects the viewModel and 50 the nightTitle, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (29 == variableId) {
            setViewModel((app.i18n.I18nProperties) variable);
        }
        else if (50 == variableId) {
            setNightTitle((com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent.NightTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.i18n.I18nProperties ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setNightTitle(@androidx.annotation.Nullable com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent.NightTitle NightTitle) {
        this.nightTitle = NightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one value per
        // variable.
        app.i18n.I18nProperties viewModel = this.viewModel;
        java.lang.String viewModelValMenuShopNightViewModel = null;
        int nightTitleTimeIcon = 0;
        java.lang.String nightTitleTime = null;
        com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent.NightTitle nightTitle = this.nightTitle;
        HashMap<String, Object> viewModelI18nMap = null;

        // 0x5 means the viewModel changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null viewModel the map stays null and is still passed to getString.
                if (viewModel != null) {
                    // read viewModel.getI18nMap()
                    viewModelI18nMap = viewModel.getI18nMap();
                }


                viewModelValMenuShopNightViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "val", "menu", "shop", "night");
        }
        // 0x6 means the nightTitle changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null nightTitle leaves the icon at resource 0 and the time at null, and these
                // defaults are what the adapters below receive.
                if (nightTitle != null) {
                    // read nightTitle.timeIcon
                    nightTitleTimeIcon = nightTitle.getTimeIcon();
                    // read nightTitle.time
                    nightTitleTime = nightTitle.getTime();
                }
        }
        // A viewModel-only change skips this block, so the icon and subtitle are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sysano.dakgg.common.databinding.BindingAdaptersKt.setSrcResource(this.imageView, nightTitleTimeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, nightTitleTime);
        }
        // Likewise, the title is only rewritten when the viewModel bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelValMenuShopNightViewModel);
        }
    }
}
