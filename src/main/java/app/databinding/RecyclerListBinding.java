/*
 * Base binding for a layout with two recycler views, an empty-state text and a constraint root.
 * Its bindable variables are a Deck, held as the view model, and an item callback. A concrete
 * binding receives both through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tft.data.Deck;
import adapter.ItemAdapter.ItemCallback;

abstract public class RecyclerListBinding extends ViewDataBinding {
    /**
     * Typed as Deck, and setViewModel takes the same type.
     */
    @Bindable
    public Deck viewModel;
    @Bindable
    public ItemCallback item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView emptyText;

    public RecyclerListBinding(Object componentInterface, View root, ConstraintLayout rootLayout,RecyclerView firstList,RecyclerView secondList,TextView emptyText) {
        // Passes 0 as the count of observable local fields, so changes arrive only when the
        // setters are called.
        super(componentInterface, root, 0);
        this.rootLayout = rootLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyText = emptyText;
    }

    public abstract void setItem(@Nullable ItemCallback item);

    public abstract void setViewModel(@Nullable Deck viewModel);
}
