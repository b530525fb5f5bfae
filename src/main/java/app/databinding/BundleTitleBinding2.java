/*
 * Binds a bundle title row: a localized heading from the locale's i18n map, plus an icon resource
 * and a time text taken from a BundleTitle item. Each setter stores its variable, sets one bit in
 * dirtyFlags and requests a rebind. The bits are 1 for the locale, 2 for the title and 4 for
 * invalidateAll. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose inputs are flagged. setVariable routes the generic property ids 7 and 29 to the
 * two typed setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

import java.util.HashMap;

public final class BundleTitleBinding2 extends BundleTitleBinding {

    /**
     * Pending-change bits, read and written only under this object's monitor: 1 locale, 2 bundle
     * title, 4 full refresh. The constructor's -1 is replaced by 4 in invalidateAll before any
     * pass runs.
     */
    public long dirtyFlags;

    public BundleTitleBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Maps the layout's 4 tagged views into an array. Slot 0 is the layout, 1 and 3 the text
        // views, and 2 the image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Takes the already mapped views so the layout is mapped only once
    private BundleTitleBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.bundleImage.setTag(null);
        this.bundleName.setTag(null);
        this.bundlePrice.setTag(null);
        this.setRootTag(root);
        // Sets the bits to 4 and schedules the first pass, so the views get values even if no
        // setter is ever called.
        this.invalidateAll();
    }

    @Override
    public final void setBundleTitle(@Nullable final VALOBundleListPresent.BundleTitle bundleTitle) {
        this.mBundleTitle = bundleTitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property id 7 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setLocale(@Nullable final I18nProperties locale) {
        this.mLocale = locale;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(29);
        // Bit 1 is the one mask 0x5 in executeBindings tests for the heading.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a setter running during the pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final I18nProperties locale = this.mLocale;
        final VALOBundleListPresent.BundleTitle bundleTitle = this.mBundleTitle;
        // Mask 0x5 is bit 1 (locale) or bit 4 (full refresh). Example: after setLocale alone,
        // dirtyFlags is 1, so n is 1 and the heading is rebuilt. After setBundleTitle alone it is
        // 2, so n is 0 and the heading is left as it was.
        final long n = dirtyFlags & 0x5L;
        String string = null;
        if (n != 0L) {
            HashMap<String, Object> i18nMap;
            // A null locale passes a null map to getString.
            if (locale != null) {
                i18nMap = locale.getI18nMap();
            } else {
                i18nMap = null;
            }
            final I18nProperties.Companion companion = I18nProperties.Companion;
            final String[] array = {"val", "shop", "set", "details"};
            companion.getClass();
            string = I18nProperties.Companion.getString(i18nMap, array);
        }
        // Mask 0x6 is bit 2 (title) or bit 4 (full refresh).
        final long n2 = dirtyFlags & 0x6L;
        int timeIcon = 0;
        String title = null;
        titleBlock:
        {
            if (n2 != 0L) {
                // If the title bits are set but the item is null, timeIcon stays 0 and title stays
                // null. The image adapter then receives resource 0 and the price text is cleared.
                if (bundleTitle != null) {
                    timeIcon = bundleTitle.getTimeIcon();
                    title = bundleTitle.getTime();
                    break titleBlock;
                }
            }
            title = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdaptersKt.setSrcResource(this.bundleImage, timeIcon);
            TextViewBindingAdapter.setText(this.bundlePrice, (CharSequence) title);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.bundleName, (CharSequence) string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered here, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Returns true only for ids 7 and 29, and false for any other id. A value of the wrong
        // type for an accepted id throws ClassCastException on the cast.
        if (n != 7) {
            if (n != 29) {
                b = false;
            } else {
                this.setLocale((I18nProperties) o);
            }
        } else {
            this.setBundleTitle((VALOBundleListPresent.BundleTitle) o);
        }
        return b;
    }
}
