/*
 * Generic list adapter base that forwards RecyclerView's type, create and bind calls to hooks a
 * subclass supplies. Every row gets view type 0 unless getViewType is overridden. Each bind hands
 * the holder the item at that position from the last submitted list, together with the one click
 * callback shared by all rows.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The SDK's lists: rows of [T] diffed by [diff], each bound by its holder, a tap handing the row's item to [itemClick]. */
abstract class BaseAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>, private val itemClick: (T) -> Unit = {}) :
    ListAdapter<T, BaseAdapter.BaseViewHolder<T>>(diff) {
    var hasMoreItems = false
    var isLoadingMore = false

    abstract fun onCreateItemViewHolder(viewType: Int, parent: ViewGroup): BaseViewHolder<T>

    open fun getViewType(position: Int) = 0

    override fun getItemViewType(position: Int) = getViewType(position)

    // The hook takes its arguments in the opposite order to RecyclerView's call, with viewType
    // first.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateItemViewHolder(viewType, parent)

    // getItem reads ListAdapter's current list, so the holder sees the list as of the last submit
    // that has been applied.
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(getItem(position), itemClick)

    abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T, itemClick: (T) -> Unit)
    }
}
