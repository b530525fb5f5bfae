/*
 * Shows the record notification list from NotificationViewModel and clears the app's posted system
 * notifications when the view opens and closes. onViewCreated attaches the adapter, subscribes
 * reduce to the view model's state and then requests the list. On view teardown the records are
 * marked read through updateRecordFcmIsNewRead.
 */
package com.sysano.dakgg.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.ListFooterBaseBinding as FragmentNotificationBinding
import com.sysano.dakgg.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.sysano.dakgg.common.util.autoCleared
import javax.inject.Inject
import app.notification2.NotificationUiState
import app.notification2.RecordNotificationAdapter
import org.orbitmvi.orbit.viewmodel.observe
import app.i18n.GameProperties
import app.i18n.I18nProperties

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {
    @Inject lateinit var gameProperties: GameProperties

    @Inject lateinit var i18nProperties: I18nProperties

    private var binding: FragmentNotificationBinding by autoCleared()
    private val viewModel: NotificationViewModel by viewModels()
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentNotificationBinding.inflate(
                layoutInflater,
            ).apply {
                // Binding expressions follow the view's lifecycle rather than the fragment's, so
                // they stop updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@NotificationFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes every notification this app has posted.
        NotificationManagerCompat.from(requireContext()).cancelAll()
        initUi()
        // Bound to viewLifecycleOwner, so reduce only runs while the view and its binding exist.
        viewModel.observe(viewLifecycleOwner, state = ::reduce)
        viewModel.updateFcmList()
    }

    override fun onDestroyView() {
        NotificationManagerCompat.from(requireContext()).cancelAll()
        viewModel.updateRecordFcmIsNewRead()
        super.onDestroyView()
    }

    fun initUi() {
        binding.list.adapter = recordNotificationAdapter
        // Texts come from i18nMap by the nested key path common, menu, notice, then home or empty.
        binding.footerText.text =
            I18nProperties.getNonEmptyString(
                i18nProperties.i18nMap,
                "common",
                "menu",
                "notice",
                "home",
            )
        binding.emptyText.text =
            I18nProperties.getNonEmptyString(
                i18nProperties.i18nMap,
                "common",
                "menu",
                "notice",
                "empty",
            )
    }

    fun reduce(state: NotificationUiState) {
        // The callback runs once the new list has been applied, so each update returns to the
        // first row.
        recordNotificationAdapter.submitList(state.fcmList) {
            binding.list.scrollToPosition(0)
        }
    }

    /**
     * Built on first use in initUi, and it needs the activity-scoped MainViewModel.
     */
    private val recordNotificationAdapter by lazy {
        RecordNotificationAdapter(
            viewModel,
            mainViewModel,
        )
    }
}
