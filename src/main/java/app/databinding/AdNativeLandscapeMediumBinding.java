/*
 * Concrete binding of the native-ad card: it maps the root's views into CardBinding's fields and
 * ties the card's visibility to one Boolean variable. Setters set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the bits under the lock, then applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.sysano.dakgg.R;

/**
 * Binding of the medium native-ad card (ad_native_landscape_medium): the card shows only while
 * the flag is true.
 */
public final class AdNativeLandscapeMediumBinding extends CardBinding {

    /**
     * Ids of the views that go into slots 2 to 4; the constructor reads slots 0 and 1 as the ad
     * view and the card.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_ad_app_image, 2);
        sViewsWithIds.put(R.id.tv_ad_app_title, 3);
        sViewsWithIds.put(R.id.tv_ad_app_desc, 4);
    }

    /**
     * 0x1 marks a flag change and 0x2 a full invalidate; the constructor's invalidateAll replaces
     * the starting -1.
     */
    public long mDirtyFlags = -1;

    public AdNativeLandscapeMediumBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdNativeLandscapeMediumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ImageView) bindings[2],
                (NativeAdView) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        this.cardView.setTag(null);
        this.adView.setTag(null);
        setRootTag(root);
        // Makes the first pass set the visibility even if setFlag is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (FLAG_ID == variableId) {
            // A value that is not a Boolean throws ClassCastException.
            setFlag((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FLAG_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together means a bit set during this pass triggers a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null flag counts as false, as safeUnbox does for every boxed variable.
        boolean flag = ViewDataBinding.safeUnbox(mFlag);
        // E.g. setFlag(true) leaves dirtyFlags at 0x1, which passes, so the card turns VISIBLE;
        // null or false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    // BR.isVisible: the card flag is the layout's isVisible variable.
    private static final int FLAG_ID = 39;
}
