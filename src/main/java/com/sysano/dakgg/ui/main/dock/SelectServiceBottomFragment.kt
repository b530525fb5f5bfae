/*
 * Shows the game services in two lists that share one mutable list: a header grid for picking and
 * a footer list for reordering. A tap in the grid goes to viewModel.onGameLoad. A move in the
 * footer list is copied into the shared list, the grid and gameDockProperties.gameServiceList.
 * Once the view exists the sheet is expanded and gnbState is collected while the view is at least
 * STARTED. Each of the four handled events calls MainViewModel, or for Close nothing, and then
 * dismisses the sheet; any other event is ignored.
 */
package com.sysano.dakgg.ui.main.dock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectServiceBottomBinding
import app.gameorder.RecordChoiceMainAdapter
import app.gameorder.RecordChoiceOrderAdapter
import app.i18n.I18nProperties
import app.i18n.I18nProperties.Companion.getNonEmptyString
import app.ui.event.ScreenEvent
import com.sysano.dakgg.R
import com.sysano.dakgg.data.GameService
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The service picker sheet: the games to choose from (the current one checked), and shortcuts to
 * the notifications and settings tabs. A choice goes to MainViewModel.displaySelectedService.
 */
@AndroidEntryPoint
class SelectServiceBottomFragment : Hilt_SelectServiceBottomFragment() {

    private val viewModel: SelectServiceBottomViewModel by viewModels()
    /**
     * Taken from the activity, so the calls made on events reach the screen behind the sheet
     * rather than a view model owned by this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SelectServiceBottomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_select_service, container, false)
        // Lets LiveData used in the layout bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.serviceHeader.setViewModel(viewModel)
        binding.serviceFooter.setViewModel(viewModel)
        // Each game is compared with this by equality below, so only entries equal to it start
        // checked.
        val current = viewModel.gameProperties.currentGame()
        // Each game's name as onboarding shows it: the long one in Korean, the short one otherwise.
        val i18n = I18nProperties(requireContext())
        val key = if (i18n.i18nCountry == I18nCountry.KO) "long" else "short"
        val games = viewModel.gameDockProperties.gameServiceList.map {
            // The lookup key is the game's name in lower case; for example, a game named ABC is
            // looked up under abc.
            GameService(it, i18n.i18nMap.getNonEmptyString(it.name.lowercase(), "name", key), it.enableDrawable, isChecking = it == current)
        }.toMutableList()
        val grid = RecordChoiceMainAdapter(games) { viewModel.onGameLoad(it) }
        binding.serviceHeader.serviceList.adapter = grid
        // The order view drags the same list: a move reorders the grid and stores the new order.
        binding.serviceFooter.serviceList.adapter = RecordChoiceOrderAdapter(games).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    // Example: with games [A, B, C], a move from 0 to 2 removes A and inserts it
                    // at 2, giving [B, C, A]; the grid is then told of the same move so it
                    // matches.
                    games.add(toPosition, games.removeAt(fromPosition))
                    grid.notifyItemMoved(fromPosition, toPosition)
                    // The whole new order is stored on every move, as plain games without their
                    // names or checked state.
                    viewModel.gameDockProperties.gameServiceList = games.map { it.game }
                }
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens whole, so the games and the buttons under them all show.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gnbState.collect { event ->
                    when (event) {
                        is ScreenEvent.OnServiceChoice -> mainViewModel.displaySelectedService(event.game)
                        is ScreenEvent.Dismiss -> mainViewModel.onGnbNotiLoad()
                        is ScreenEvent.Retry -> mainViewModel.onGnbSettingLoad()
                        is ScreenEvent.Close -> {}
                        else -> return@collect
                    }
                    // Reached only for the four handled events. Close dismisses without calling
                    // MainViewModel, and any other event returns from the lambda before this line.
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val NEW_VISIBILITY_KEY = "NEW_VISIBILITY_KEY"
    }
}
