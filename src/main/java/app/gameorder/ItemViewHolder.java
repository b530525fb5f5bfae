/*
 * Carries the binding of one reorderable game service row, which RecordChoiceOrderAdapter fills
 * and uses as the drag handle.
 */
package app.gameorder;

import app.databinding.GameServiceBaseBinding;

public final class ItemViewHolder extends com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter.ViewHolder {
    /**
     * Always 0, so every row uses this one view type.
     */
    public static final int viewType;
    public final GameServiceBaseBinding binding;

    static {
        viewType = 0;
    }

    public ItemViewHolder(GameServiceBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
