/*
 * Backs a reorderable list of game services on the drag-drop-swipe adapter, where rows can be
 * dragged but never swiped. getViewHolder inflates the item_record_choice_order layout into an
 * ItemViewHolder. The binding's layout view is the handle that starts a drag, and onBindViewHolder
 * fills each row from the stored list by position.
 */
package app.gameorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.GameServiceBaseBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.GameService;

import java.util.List;

public final class RecordChoiceOrderAdapter extends com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter {
    public final List<GameService> gameServiceList;

    /**
     * The base adapter receives the same list that is stored here. onBindViewHolder reads from
     * this field by position and ignores its item argument.
     */
    public RecordChoiceOrderAdapter(List gameServiceList) {
        super(gameServiceList);
        this.gameServiceList = gameServiceList;
    }

    @Override
    public final boolean canBeSwiped(Object item, com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter.ViewHolder viewHolder) {
        // Swiping is disabled for every item, so no row can be dismissed.
        return false;
    }

    @Override
    public final ItemViewHolder getViewHolder(View root) {
        // The view passed in is cast to ViewGroup and used as the parent for inflation.
        ViewGroup parent = (ViewGroup) root;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GameServiceBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_record_choice_order, parent, false,
                DataBindingUtil.getDefaultComponent());
        return new ItemViewHolder(binding);
    }

    @Override
    public final ConstraintLayout getViewToTouchToStartDraggingItem(Object item, com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter.ViewHolder viewHolder) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Touching the binding's layout view starts a drag of this row.
        return holder.binding.layout;
    }

    @Override
    public final void onBindViewHolder(Object item, com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.binding.setService(gameServiceList.get(position));
    }
}
