/*
 * Declares the views and two bindable variables of a VALO shop accessory row: the
 * VALOAccessoryPresent being shown and an I18nProperties object passed in as the view model. A
 * generated subclass implements both setters, and the getters here return the last stored values,
 * which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent;

public abstract class ValoAccessoryBinding extends ViewDataBinding {

    @Bindable
    public VALOAccessoryPresent mPresentItem;

    /**
     * mViewModel holds an I18nProperties, not a view-model class, so setViewModel takes the
     * text-properties object itself.
     */
    @Bindable
    public I18nProperties mViewModel;
    @NonNull
    public final ConstraintLayout rootMenuViewValoAccessoryBinding;

    @NonNull
    public final ImageView rootValoAccessoryImages;

    @NonNull
    public final ImageView rootValoAccessoryThumb;

    @NonNull
    public final TextView rootValoAccessoryTitle;

    @NonNull
    public final TextView rootValoAccessoryValue;

    public ValoAccessoryBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootMenuViewValoAccessoryBinding
        , ImageView rootValoAccessoryImages
        , ImageView rootValoAccessoryThumb
        , TextView rootValoAccessoryTitle
        , TextView rootValoAccessoryValue
    ) {
        // The 0 means no observable local fields are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.rootMenuViewValoAccessoryBinding = rootMenuViewValoAccessoryBinding;
        this.rootValoAccessoryImages = rootValoAccessoryImages;
        this.rootValoAccessoryThumb = rootValoAccessoryThumb;
        this.rootValoAccessoryTitle = rootValoAccessoryTitle;
        this.rootValoAccessoryValue = rootValoAccessoryValue;
    }

    /**
     * Both setters accept null, matching the getters, which return null before any value is
     * stored.
     */
    public abstract void setPresentItem(@Nullable com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent PresentItem);
    public abstract void setViewModel(@Nullable app.i18n.I18nProperties ViewModel);

    @Nullable
    public VALOAccessoryPresent getPresentItem() { return mPresentItem; }

    @Nullable
    public I18nProperties getViewModel() { return mViewModel; }
}
