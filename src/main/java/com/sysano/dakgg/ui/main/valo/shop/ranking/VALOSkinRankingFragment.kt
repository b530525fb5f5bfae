/*
 * Shows a searchable ranking list of skins, backed by a view model that is looked up from the
 * navigation graph. onCreateView inflates the binding, attaches both adapters, wires the UI,
 * starts observing state and side effects, and asks the view model to fetch rankings. Typing in
 * the search box (or tapping a filter chip, which sets its text) is debounced. After the pause it
 * updates the title with a highlighted result message and sends the query to the view model.
 * render then submits loaded items and, after a clear-icon tap, scrolls back to the top once.
 */
package com.sysano.dakgg.ui.main.valo.shop.ranking

import adapter.LocalizedStringAdapter
import adapter.ValoSkinRankingAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.autoCleared
import app.databinding.SkinRankingBinding as FragmentValoSkinRankingBinding
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import app.i18n.I18nProperties as I18nUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint(Fragment::class)
class VALOSkinRankingFragment : Hilt_VALOSkinRankingFragment() {

    companion object {
        const val TAG = "ma_012"
    }

    /**
     * Set only by the clear icon, and read and reset in render's submitList commit callback, so
     * the list scrolls to the top once after the cleared query's results arrive.
     */
    private var isRemoveClick = false

    /**
     * Holds the pending debounce coroutine, so each edit can cancel the previous one and only the
     * last edit within 500 ms reaches the view model.
     */
    private var textUpdateJob: Job? = null

    private var binding by autoCleared<FragmentValoSkinRankingBinding>()

    /**
     * getBackStackEntry throws if nav_valo is not on the back stack, so this screen must be
     * reached inside that graph.
     */
    private val valoMainBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.nav_valo) }

    private val valoMainViewModel by viewModels<VALOMainViewModel>(
        ownerProducer = { valoMainBackStackEntry },
        factoryProducer = { HiltViewModelFactory(requireActivity(), valoMainBackStackEntry) }
    )

    /**
     * Both view models are scoped to the nav_valo back stack entry, so their state outlives this
     * fragment and is shared with other screens under that graph.
     */
    private val viewModelBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.nav_valo) }

    private val viewModel by viewModels<VALOSkinRankingViewModel>(
        ownerProducer = { viewModelBackStackEntry },
        factoryProducer = { HiltViewModelFactory(requireActivity(), viewModelBackStackEntry) },
    )

    /**
     * Both adapters are created lazily on first use in onCreateView and belong to the fragment
     * instance, not the view.
     */
    private val skinRankingFilterAdapter by lazy {
        LocalizedStringAdapter(viewModel.i18nProperties)
    }

    private val valoSkinRankingListAdapter by lazy {
        ValoSkinRankingAdapter(viewModel.i18nProperties, viewModel.calbeVikProperties)
    }

    /**
     * None is ignored, while Navigate turns its destination into NavDirections and navigates.
     */
    private fun handleSideEffect(event: VALOSkinRankingSideEffect) {
        when (event) {
            VALOSkinRankingSideEffect.None -> {}
            is VALOSkinRankingSideEffect.Navigate -> {
                findNavController().navigate(event.destination.toNavDirections())
            }
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed and restarts
        // for a recreated view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun initUi() {
        // The binding has a field named viewModel (its i18n): the local name keeps this screen's.
        val viewModel = this.viewModel
        binding.apply {
            // These binding variables let the layout's expressions read localized strings, the
            // properties object and this screen's view model.
            setViewModel(viewModel.i18nProperties)
            setProperties(viewModel.calbeVikProperties)
            setSkinRankingViewModel(viewModel)

            // The chip labels come from the localized list at val/shop/ranking/searchBtn.
            skinRankingFilterAdapter.submitList(
                I18nUtil.getList(viewModel.i18nProperties.toHashMap(), "val", "shop", "ranking", "searchBtn")
            )

            // Setting the text fires the TextWatcher below, so chip taps go through the same
            // debounce and search as typing.
            skinRankingFilterAdapter.onItemClick = {
                searchInput.setText(it)
            }

            iconView.setOnClickListener {
                // The flag is set only when there was text to clear, so tapping on an empty box
                // leaves no pending scroll for a later load.
                if (searchInput.text.isNotEmpty()) {
                    searchInput.setText("")
                    isRemoveClick = true
                }
            }

            valoSkinRankingListAdapter.onItemClick = {
                viewModel.loadWeaponDetailActivity(it)
            }

            cardView.setOnClickListener {
                binding.rankingList.scrollToPosition(0)
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*No Use Function*/ }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*No Use Function*/
                }

                override fun afterTextChanged(s: Editable) {
                    val value = s.toString()

                    // A finished job is simply replaced, and only a still-running one needs
                    // cancelling.
                    textUpdateJob?.run {
                        if (isActive) {
                            cancel()
                            textUpdateJob = null
                        }
                    }

                    // The delay runs on Default, so the main thread stays free. The job is tied to
                    // the view lifecycle and is cancelled with the view.
                    textUpdateJob =
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                            // debounce typing before searching
                            delay(500)

                            withContext(Dispatchers.Main) {
                                // The localized template has "(N)" replaced by the query; if the
                                // query "abc" lands at index 16, the span below covers 16 to 19.
                                var result: CharSequence =
                                    I18nUtil.getString(viewModel.i18nProperties.toHashMap(), "search", "result", "no")
                                        .replace("(N)", value)

                                val builder = SpannableStringBuilder(result)
                                val titleText = binding.titleText
                                // indexOf finds the first occurrence. An empty query returns 0 and
                                // gives a zero-length span.
                                if (result.indexOf(value) >= 0) {
                                    builder.setSpan(
                                        ForegroundColorSpan(
                                            MaterialColors.getColor(requireContext(), R.attr.colorOnBackground, Color.BLACK)
                                        ),
                                        result.indexOf(value),
                                        result.indexOf(value) + value.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    result = builder
                                }

                                titleText.text = result
                            }

                            // This runs after the Main block finishes, still on the Default
                            // dispatcher.
                            viewModel.onTextChanged(value)
                        }
                }
            })
        }
    }

    private fun render(state: VALOSkinRankingUiState) {
        // Only Loaded touches the list, and Loading and other states keep the current items on
        // screen.
        when (state.loadState) {
            LoadState.Loading -> {}
            LoadState.Loaded -> {
                // The commit callback runs after the diff is applied, so the scroll targets the
                // new list.
                valoSkinRankingListAdapter.submitList(state.items) {
                    if (isRemoveClick) {
                        binding.rankingList.scrollToPosition(0)
                        isRemoveClick = false
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // lifecycleOwner is set so data-bound expressions follow the view lifecycle. The adapters
        // are attached before initUi sets their click handlers.
        binding = FragmentValoSkinRankingBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner

                skinList.adapter = skinRankingFilterAdapter
                rankingList.adapter = valoSkinRankingListAdapter
            }

        initUi()
        initObservers()
        // The fetch runs every time the view is created, not only on the first creation.
        viewModel.fetchSkinRanking()

        return binding.root
    }

    /**
     * All setup happens in onCreateView, so this only delegates to super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
