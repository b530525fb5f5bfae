/*
 * Binds a champion card layout to two variables: an image model that decides whether the champion
 * name is shown, and a Slot whose champion supplies the name and a cost label. Each setter stores
 * its value, sets its own dirty bit (0x1 for the image model, 0x2 for the card model), notifies
 * listeners and requests a rebind; invalidateAll sets 0x4. executeBindings copies and clears the
 * flags under the lock. It then refreshes the name's visibility under mask 0x5 and both texts
 * under mask 0x6. A change to one variable therefore leaves the views driven by the other alone,
 * while a full invalidation refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;

public final class MatchCardBinding extends ItemCardBinding  {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_champ_layer, 3);
        sViewsWithIds.put(R.id.iv_champ_icon, 4);
        sViewsWithIds.put(R.id.v_bg_cost, 5);
        sViewsWithIds.put(R.id.ll_items_layer, 6);
        sViewsWithIds.put(R.id.iv_item_1, 7);
        sViewsWithIds.put(R.id.iv_item_2, 8);
        sViewsWithIds.put(R.id.iv_item_3, 9);
    }
    @NonNull
    public final android.widget.TextView titleView;

    public MatchCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots are mapped: 0 is the root, 1 is the cost text passed up as titleText, 2 is the
        // name view kept as titleView, and 3 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by position: card layer, champion icon, the three item
        // images, the text at 1 and the cost background at 5. The items layer at 6 is mapped but
        // not kept.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // titleView, the view at index 2, shows the champion name; its visibility follows the
        // image model.
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Both masks include 0x4, so a full invalidation refreshes the visibility and both
                // texts in one pass.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 74 and 69 are the binding variable ids of the image model and the card model
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 74 and 69 go to the typed setters, where a value of the wrong type fails its cast;
        // any other id returns false.
        if (74 == variableId) {
            setImageModel((app.i18n.PrilaZaProperties) variable);
        }
        else if (69 == variableId) {
            setCardModel((app.tft.data.Slot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageModel(@Nullable app.i18n.PrilaZaProperties ImageModel) {
        // The field is stored before bit 0x1 is set, so the pass that sees the bit also reads the
        // new model.
        this.mImageModel = ImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public final void setCardModel(@Nullable app.tft.data.Slot CardModel) {
        // Same order as setImageModel, using bit 0x2 and property id 69.
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs mid-pass set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.i18n.PrilaZaProperties imageModel = mImageModel;
        java.lang.String cardModelChampionName = null;
        app.tft.data.Slot cardModel = mCardModel;
        int imageModelChampNameShow2ImageModelChampNameShow2Visible = 0;
        java.lang.String cardModelChampionCost = null;
        app.tft.data.Champion cardModelChampion = null;
        boolean imageModelChampNameShow2 = false;
        int cardModelChampionCost1 = 0;
        int imageModelChampNameShow2Value = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null image model the flag stays false, so the name ends up hidden.
            if (imageModel != null) {
                // read imageModel.champNameShown2
                imageModelChampNameShow2 = imageModel.isChampNameShown2();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imageModelChampNameShow2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read imageModel.champNameShown2 ? View.VISIBLE : View.GONE
                imageModelChampNameShow2Value = ((imageModelChampNameShow2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read imageModel.champNameShown2 ? View.VISIBLE : View.GONE
            imageModelChampNameShow2ImageModelChampNameShow2Visible = imageModelChampNameShow2Value;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null card model or a null champion, the name stays null and the cost
                // number stays 0.
                if (cardModel != null) {
                    // read cardModel.champion
                    cardModelChampion = cardModel.champion;
                }


                if (cardModelChampion != null) {
                    // read cardModel.champion.name
                    cardModelChampionName = cardModelChampion.name;
                    // read cardModel.champion.cost
                    cardModelChampionCost1 = cardModelChampion.cost;
                }


                // read ("$") + (cardModel.champion.cost)
                cardModelChampionCost = ("$") + (cardModelChampionCost1);
                // read ("$") + (cardModel.champion.cost) + ("")
                cardModelChampionCost = cardModelChampionCost + ("");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied only when the image model changed or everything was
            // invalidated.
            this.titleView.setVisibility(imageModelChampNameShow2ImageModelChampNameShow2Visible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts refresh together under 0x6, so the name and the cost always come from the
            // same card model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardModelChampionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardModelChampionCost);
        }
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are kept here between passes; 0x8 and 0x10 appear only in the local
     * copy during executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
