/*
 * Shows the current game's stored searches from the DAO, with their count, in a ListAdapter. The
 * adapter lives as long as the fragment and is reattached to each new view. The history view model
 * supplies the DAO, the game and a remove-all event that opens a confirmation dialog. The
 * activity's RecordSearchViewModel receives row taps and back presses.
 */
package com.sysano.dakgg.ui.main.record.search.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecordSearchHistoryBinding
import app.databinding.RecordSearchHistoryBinding3
import app.firebase.BackPressHelper
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import e5.HistoryEvent
import kotlinx.coroutines.launch

/**
 * The recent searches of the current game (newest first): a tap searches again, the row's icon
 * deletes one, and "clear" deletes them all after a confirmation.
 */
@AndroidEntryPoint
class RecordSearchHistoryFragment : Hilt_RecordSearchHistoryFragment() {
    private val viewModel: RecordSearchHistoryViewModel by viewModels()
    private val searchViewModel: RecordSearchViewModel by activityViewModels()
    private var binding by autoCleared<RecordSearchHistoryBinding>()
    /**
     * Kept across view recreation, so its current list stays until the DAO flow sends the next
     * one.
     */
    private val adapter = HistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses go to RecordSearchViewModel.onBackPressClick, which emits OnBackPressClick
        // for the activity.
        BackPressHelper.registerBackCallback(this) { searchViewModel.onBackPressClick() }
        binding = DataBindingUtil.inflate<RecordSearchHistoryBinding>(inflater, R.layout.fragment_record_search_history, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RecordSearchHistoryFragment.viewModel)
            historyList.layoutManager = LinearLayoutManager(requireContext())
            historyList.adapter = adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED: both collectors stop while the view is stopped and start again when it
            // restarts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The game name is read when collection starts, so a game change shows only
                    // after the next restart.
                    viewModel.recordHistoryDao.findRecordsByGameCode(viewModel.gameProperties.game.name).collect {
                        adapter.submitList(it)
                        // The count comes from the same emitted list, so it always matches the
                        // rows submitted.
                        binding.countText.text = it.size.toString()
                    }
                }
                launch {
                    viewModel.eventFlow.collect { event ->
                        if (event is HistoryEvent.showHistoryAllRemoveDialog) {
                            AlertDialog.Builder(requireContext())
                                .setMessage(R.string.record_search_history_remove_all)
                                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteAllRecordHistory() }
                                .setNegativeButton(android.R.string.cancel, null)
                                .show()
                        }
                    }
                }
            }
        }
    }

    private inner class HistoryAdapter : ListAdapter<RecordHistoryEntity, HistoryHolder>(object : DiffUtil.ItemCallback<RecordHistoryEntity>() {
        /**
         * Rows match by id and redraw only when the entities compare unequal, so a re-emitted
         * identical list changes nothing on screen.
         */
        override fun areItemsTheSame(old: RecordHistoryEntity, new: RecordHistoryEntity) = old.id == new.id
        override fun areContentsTheSame(old: RecordHistoryEntity, new: RecordHistoryEntity) = old == new
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HistoryHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_record_search_history, parent, false)
        )

        override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
            val entity = getItem(position)
            holder.binding.setEntity(entity)
            holder.binding.setHistoryViewModel(viewModel)
            // The tap searches again with the tapped entity; searchRecord stores a fresh copy for
            // the current game and time, then opens the result.
            holder.binding.root.setOnClickListener { searchViewModel.searchRecord(entity) }
            // Binds now rather than on the next frame, so a recycled row never draws with the
            // previous entity.
            holder.binding.executePendingBindings()
        }
    }

    private class HistoryHolder(val binding: RecordSearchHistoryBinding3) : RecyclerView.ViewHolder(binding.root)
}
