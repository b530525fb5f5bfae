/*
 * Runs a record search screen that swaps one container between a history list fragment and a web
 * view fragment that shows a search URL. The view model drives it through two flows: effects edit
 * the input field or the empty label, or open a bottom sheet, and navigation events close the
 * activity or switch fragments. Opening a result builds the URL from the entry's nickname, a
 * support name from gameProperties and the i18n country. It then passes the URL to the web
 * fragment under "SEARCH_URL_KEY". The handlers find the web fragment by its tag to tell which
 * screen is showing.
 */
package com.sysano.dakgg.ui.main.record.search

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.hideKeyboard
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomFragment
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryFragment
import com.sysano.dakgg.ui.main.record.search.web.RecordSearchWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecordSearchBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.search.RecordSearchEffect
import app.search.RecordSearchNavigationEvent

@AndroidEntryPoint
class RecordSearchActivity : Hilt_RecordSearchActivity() {
    private val recordSearchViewModel: RecordSearchViewModel by viewModels()
    private lateinit var binding: RecordSearchBinding

    @Inject
    lateinit var gameProperties: GameProperties

    @Inject
    lateinit var i18nProperties: I18nProperties

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the binding this activity as lifecycleOwner lets values bound in the layout
        // update while the activity is active.
        binding = RecordSearchBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RecordSearchActivity
            setViewModel(recordSearchViewModel)
            game = gameProperties.game
        }

        setContentView(binding.root)

        initUi()
        initViewModel()
        // The search starts on the game's history list.
        if (savedInstanceState == null) onHistoryFragmentLoad()
    }

    private fun initUi() {
        // Hint is looked up under "<game>.search.placeHolder" in the i18n map
        binding.searchInput.hint = I18nProperties.getNonEmptyString(i18nProperties.i18nMap, gameProperties.game.name.lowercase(), "search", "placeHolder")
        binding.searchInput.requestFocus()

        // With an empty supportList, emptyText keeps whatever text the layout gives it.
        if (gameProperties.game.supportList.isNotEmpty()) {
            binding.emptyText.text = gameProperties.getSupportName(true)
        }
    }

    private fun initViewModel() {
        lifecycleScope.launch {
            // Collection runs from STARTED, so effects and navigation events are handled only
            // while the activity is visible, and collection resumes when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    recordSearchViewModel.effect.collect { effect ->
                        when (effect) {
                            is RecordSearchEffect.OnSupportLoadClick -> {
                                RecordSearchChoiceBottomFragment().show(supportFragmentManager, "")
                            }
                            is RecordSearchEffect.OnSupportItemClick -> {
                                // supportItemIndex must lie within supportShortList, or this
                                // lookup throws.
                                binding.emptyText.text = gameProperties.game.supportShortList[effect.supportItemIndex]
                            }
                            is RecordSearchEffect.OnTextRemoveClick -> {
                                // The input is cleared on every remove click, but the view model's
                                // search is cleared only while the web result is visible; on the
                                // history list, only the text goes.
                                binding.searchInput.setText("")
                                val fragment = supportFragmentManager.findFragmentByTag("RecordSearchWebViewFragment") as RecordSearchWebViewFragment?
                                if (fragment?.isVisible == true) {
                                    recordSearchViewModel.clearSearch()
                                }
                            }
                        }
                    }
                }
                launch {
                    recordSearchViewModel.navigationEvent.collect { event ->
                        when (event) {
                            is RecordSearchNavigationEvent.OnBackPressClick -> finish()
                            is RecordSearchNavigationEvent.OnHistoryLoad -> {
                                // Only go back to the history list while the web result is shown
                                val fragment = supportFragmentManager.findFragmentByTag("RecordSearchWebViewFragment") as RecordSearchWebViewFragment?
                                if (fragment?.isVisible == true) {
                                    // OnWebViewLoad leaves the field unfocusable in touch mode, so
                                    // focus must be re-enabled here before requestFocus can take
                                    // it and the keyboard can open.
                                    binding.searchInput.apply {
                                        isFocusableInTouchMode = true
                                        requestFocus()
                                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                                    }
                                    // The container already holds the web fragment, so this
                                    // history load goes on the back stack.
                                    onHistoryFragmentLoad()
                                }
                            }
                            is RecordSearchNavigationEvent.OnWebViewLoad -> {
                                // The field shows the chosen nickname but cannot take focus or
                                // keep the keyboard up until the history list returns.
                                binding.searchInput.apply {
                                    setText(event.recordHistory.nickname)
                                    isFocusableInTouchMode = false
                                    clearFocus()
                                    binding.searchInput.hideKeyboard()
                                }
                                onWebViewFragmentLoad(event.recordHistory)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Each call puts in a new history fragment. Only the first load, into an empty container,
     * stays off the back stack. For example, history, then web (stack 1), then history (stack 2):
     * two back presses return to the root history list, and a third closes the activity.
     */
    internal fun onHistoryFragmentLoad() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fc_search_fragment, RecordSearchHistoryFragment())
            // Each switch after the first is put on the back stack, so back returns to the previous
            // screen instead of closing the activity.
            if (supportFragmentManager.findFragmentById(R.id.fc_search_fragment) != null) addToBackStack(null)
            commit()
        }
    }

    internal fun onWebViewFragmentLoad(recordHistory: RecordHistoryEntity) {
        // withSupportName runs in the companion's scope. The nickname and supportName of the
        // entity it returns are what getSearchUrl receives.
        val searchUrlChanged = with(RecordHistoryEntity) { recordHistory.withSupportName(gameProperties.getSupportName(true)) }
        val searchUrl = gameProperties.game.getSearchUrl(searchUrlChanged.nickname, searchUrlChanged.supportName)
        // The game's search URL is passed through Game.getLanguageUrl with the i18n country. The
        // web fragment receives that result, and it is also what gets logged.
        val searchUrlChangedLanguage = Game.getLanguageUrl(gameProperties.game, i18nProperties.i18nCountry, searchUrl)

        AppLogger.log("search url: $searchUrlChangedLanguage")

        supportFragmentManager.beginTransaction().apply {
            // This tag is the one the effect and navigation handlers look up. The history fragment
            // gets no tag, so findFragmentByTag finds only this fragment.
            replace(R.id.fc_search_fragment, RecordSearchWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("SEARCH_URL_KEY", searchUrlChangedLanguage)
                }
            }, "RecordSearchWebViewFragment")
            // The web fragment always goes on the back stack, so back from a result shows the
            // fragment that was there before.
            addToBackStack(null)
            commit()
        }
    }

}
