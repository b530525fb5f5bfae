/*
 * Dialog that shows Split items to pick from, laid out as a bottom sheet that stays expanded and
 * cannot be dragged. The caller puts the split list and the last selected split into the arguments
 * as JSON strings under the two companion keys, and sets splitOnClickListener. onViewCreated
 * decodes both with Gson and builds the adapter, or dismisses at once if either is missing.
 * Picking a split calls the listener and then closes the dialog, and the close image also closes
 * it.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking.dock

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sysano.dakgg.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GameListBinding
import app.i18n.GameProperties
import app.i18n.I18nProperties
import javax.inject.Inject
import app.esports.model.Split
import app.ranking.RankingSplitAdapter

@AndroidEntryPoint
class RankingSplitDockFragment : BaseDialogFragment() {

    companion object {
        /**
         * Key for a JSON array of Split; if this key or the other one is absent, the dialog
         * dismisses itself.
         */
        const val SPLIT_LIST_KEY = "SPLIT_LIST_KEY"
        const val LAST_SPLIT_ITEM_KEY = "LAST_SPLIT_ITEM_KEY"
    }

    @Inject
    lateinit var i18nProperties: I18nProperties

    @Inject
    lateinit var gameProperties: GameProperties

    /**
     * Set by the caller; if it is null, a pick only closes the dialog. As a plain field it is not
     * restored with the arguments if the fragment is recreated.
     */
    var splitOnClickListener: ((Split) -> Unit)? = null

    /**
     * Cleared in onDestroyView, so every later use goes through safe calls.
     */
    private var binding: GameListBinding? = null
    private var rankingSplitDockAdapter: RankingSplitAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Turns off the dialog window's show and hide animations.
            window?.attributes?.windowAnimations = R.style.DialogNoAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_ranking_split_dock, container, false)

        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout variables are filled before the root view is returned, so the first
            // render already has game and i18n data.
            setGame(gameProperties.game)
            setData(i18nProperties)
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // container_layout is looked up on the dialog; if it is not found, no sheet settings are
        // applied.
        dialog?.findViewById<View>(R.id.container_layout)?.also { containerView ->
            // 항상 expanded 상태로 두고 드래그를 막는다.
            val behavior = BottomSheetBehavior.from(containerView)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            // isDraggable false blocks user drags, and the callback sets the state back to
            // expanded if a dragging state still occurs.
            behavior.addBottomSheetCallback(BottomSheetStateCallback(behavior))
        }

        // Both strings must be present; getString returns null for a missing key, which leads to
        // dismiss.
        if (arguments?.getString(SPLIT_LIST_KEY) != null &&
            arguments?.getString(LAST_SPLIT_ITEM_KEY) != null
        ) {
            // Each string is parsed with a fresh Gson; text that is not valid JSON for these types
            // makes fromJson throw here.
            initUi(
                Gson().fromJson(
                    arguments?.getString(SPLIT_LIST_KEY),
                    object : TypeToken<List<Split>>() {}.type
                ),
                Gson().fromJson(
                    arguments?.getString(LAST_SPLIT_ITEM_KEY),
                    Split::class.java
                )
            )
        } else {
            dismiss()
        }
    }

    private fun initUi(splitList: List<Split>, lastSelectedSplit: Split) {
        rankingSplitDockAdapter = RankingSplitAdapter(
            i18nProperties,
            { split ->
                splitOnClickListener?.invoke(split)
                // Dismiss runs after the listener, so the listener runs while the dialog is still
                // showing.
                dismiss()
            },
            splitList,
            lastSelectedSplit
        )

        binding?.apply {
            recyclerView.adapter = rankingSplitDockAdapter
            imageView.setOnClickListener { dismiss() }
        }
    }
}
