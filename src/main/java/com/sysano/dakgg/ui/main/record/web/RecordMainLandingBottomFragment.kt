/*
 * Fills a GameSummaryBinding from a new GameProperties built on the fragment's context, sets the
 * guide title, and dismisses on any tap of the container.
 */
package com.sysano.dakgg.ui.main.record.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.GameSummaryBinding
import app.i18n.GameProperties
import com.sysano.dakgg.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The first-run guide sheet of the main screen: the current game's icon and where to change the
 * game; a tap closes it. MainActivity shows it once.
 */
class RecordMainLandingBottomFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GameSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_main_landing, container, false)
        // currentGame() is read once here, so the sheet shows the game that is current at
        // creation.
        binding.setGame(GameProperties(requireContext()).currentGame())
        // The shared summary layout gets its title here, set to the guide text.
        binding.title.setText(R.string.landing_guide)
        binding.container.setOnClickListener { dismiss() }
        return binding.root
    }
}
