/*
 * Binds one string to the title text view of a card layout that also holds a title bar, an image
 * and a message view. setText stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings writes the text when that bit or the initial bit 0x2 is set, so the first pass
 * always writes the current text, even when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.google.android.material.card.MaterialCardView;

public final class CardWithImageBinding extends ItemTextBinding {

    /**
     * Maps layout ids to binding slots 2 to 4. Slots 0 and 1, the card root and the title view,
     * have no id entry and are located by binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_bar, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.message, 4);
    }

    public CardWithImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots in total: the highest index, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CardWithImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view in slot 1 and the message view in slot 4 are handed to the parent. No
        // binding step here touches the message view.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
        );
        // the title bar and image are only type-checked, not kept
        ConstraintLayout titleBar = (ConstraintLayout) bindings[2];
        ImageView image = (ImageView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Mask 0x3 means text or initial pass. For example, invalidateAll leaves 0x2, which still
        // passes, so re-invalidating rewrites the stored text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
