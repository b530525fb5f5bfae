/*
 * Lists the game's support entries with the stored one marked. A tap stores the pick through the
 * activity's RecordSearchViewModel, then asks the sheet's own view model to finish. The Finish
 * effect, collected in onViewCreated, dismisses the sheet.
 */
package com.sysano.dakgg.ui.main.record.search.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecordSearchChoiceBottomBinding
import app.support.ui.SupportAdapter
import c5.SearchChoiceEffect
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel
import kotlinx.coroutines.launch

/**
 * The platform (region) chooser of the record search: the game's support list with the chosen
 * one marked; a pick is stored and shown in the search bar, and the sheet closes.
 */
class RecordSearchChoiceBottomFragment : BottomSheetDialogFragment() {
    private val viewModel: RecordSearchChoiceBottomViewModel by viewModels()
    /**
     * Activity-scoped, so the pick reaches the same RecordSearchViewModel that the search screen
     * uses.
     */
    private val searchViewModel: RecordSearchViewModel by activityViewModels()
    private var binding by autoCleared<RecordSearchChoiceBottomBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once per view: the list and the marked item reflect the game at creation time.
        val gameProperties = searchViewModel.gameProperties
        binding = DataBindingUtil.inflate<RecordSearchChoiceBottomBinding>(inflater, R.layout.bottom_fragment_record_search_choice, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setChoiceViewModel(viewModel)
            choiceList.layoutManager = LinearLayoutManager(requireContext())
            // The choice is stored before onFinish, so it is saved by the time the sheet closes.
            choiceList.adapter = SupportAdapter({ index ->
                searchViewModel.onSupportItemClick(index)
                viewModel.onFinish()
            }, gameProperties.game.supportList, gameProperties.getSupportName(false))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched without repeatOnLifecycle, so it collects until the view is destroyed;
            // effects other than Finish are ignored.
            viewModel.finishEvent.collect { if (it == SearchChoiceEffect.Finish) dismiss() }
        }
    }
}
