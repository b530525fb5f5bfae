/*
 * Shows a fixed list of servers, one text row each, and reports which one was tapped. The list is
 * given at construction and never changes, so the item count stays the same.
 */
package app.viewmodel.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding
import com.sysano.dakgg.R

/** The game servers of the shop sign-in's region pick (VALOServerDockFragment): a tap hands the server to [onClick]. */
class ValoServerAdapter(
    private val servers: List<ValoServer>,
    private val onClick: (ValoServer) -> Unit,
) : RecyclerView.Adapter<ValoServerAdapter.ViewHolder>() {

    /** A store region: its code ("kr", "na", "eu", "ap") and its shown name. */
    data class ValoServer(@JvmField val serverCode: String, @JvmField val name: String)

    class ViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_valo_server_choice, parent, false),
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = servers[position]
        holder.binding.setText(server.name)
        /**
         * Rows are recycled, so the listener is set again on every bind. This replaces the
         * previous server's listener, and a tap reports the server now shown.
         */
        holder.binding.root.setOnClickListener { onClick(server) }
    }

    override fun getItemCount() = servers.size
}
