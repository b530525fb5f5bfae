// Stand-in for drag-drop-swipe-recyclerview (com.ernestoyaquello, not served here): a RecyclerView
// whose items are reordered by dragging a handle, and swiped away where the adapter allows it,
// over the served RecyclerView's ItemTouchHelper. Only what the project's callers need.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class DragDropSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        layoutManager = LinearLayoutManager(context)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        (adapter as? DragDropSwipeAdapter<*, *>)?.itemTouchHelper?.attachToRecyclerView(this)
    }
}

/** Keeps [dataSet] in the order the user drags it into. */
abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(dataSet: List<T> = emptyList()) :
    RecyclerView.Adapter<U>() {
    /**
     * Only a copy of the constructor's list, and read-only from outside, whereas the library's
     * adapter lets dataSet be replaced, refreshing the list.
     */
    private val items = dataSet.toMutableList()

    /** The items, in their current order. */
    val dataSet: List<T> get() = items

    open class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout)

    /** Makes the holder of one item; [itemView] is the list the item goes into. */
    protected abstract fun getViewHolder(itemView: View): U

    protected abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)

    /** The view that starts a drag when touched; null: the item can't be dragged. */
    protected abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U): View?

    /** Whether the item can be swiped away. */
    protected open fun canBeSwiped(item: T, viewHolder: U): Boolean = true

    internal val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        @Suppress("UNCHECKED_CAST")
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return 0
            val swipe = if (canBeSwiped(items[position], viewHolder as U)) ItemTouchHelper.START or ItemTouchHelper.END else 0
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, swipe)
        }

        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val a = from.bindingAdapterPosition
            val b = to.bindingAdapterPosition
            if (a == RecyclerView.NO_POSITION || b == RecyclerView.NO_POSITION) return false
            items.add(b, items.removeAt(a))
            notifyItemMoved(a, b)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    })

    override fun getItemCount() = items.size

    /**
     * Hands the parent list to getViewHolder, whereas the library inflates the recycler's item
     * layout and passes that view instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U = getViewHolder(parent)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: U, position: Int) {
        val item = items[position]
        onBindViewHolder(item, holder, position)
        getViewToTouchToStartDraggingItem(item, holder)?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
            false
        }
    }
}
