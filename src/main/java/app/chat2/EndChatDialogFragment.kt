/*
 * Shows a bottom sheet that lets the user either end the chat or minimize it. The choice is
 * forwarded to the host activity through EndChatDialogListener, and the sheet then closes itself.
 * The host is resolved in onAttach, before any view exists, so the click handlers set in
 * onViewCreated can rely on it. Labels come from an injected StringResolver.
 */
package app.chat2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.beacon.StringResolver
import di.BeaconKoinComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvinia.beacon.ui.R
import org.koin.android.ext.android.inject

internal class EndChatDialogFragment : BottomSheetDialogFragment(), BeaconKoinComponent {

    /**
     * This is assigned in onAttach, which Android calls before onCreateView, so it is set before
     * either button can be clicked.
     */
    private lateinit var endChatDialogListener: EndChatDialogListener

    /**
     * Despite its name, this is the injected StringResolver, used only to build the labels.
     */
    private val viewModel: StringResolver by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host activity does not implement the listener, or is null (because as? then
        // yields null), attaching fails with ClassCastException.
        endChatDialogListener = (activity as? EndChatDialogListener)
            ?: throw ClassCastException(activity.toString() + " must implement EndChatDialogListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hs_beacon_view_bottom_end_chat_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The fragment's root view sits inside the sheet container, so its parent is the view
        // whose BottomSheetBehavior controls the sheet. By onStart the view is attached to the
        // dialog, so the parent is available.
        val bottomSheet = requireView().parent as View
        // The sheet opens fully expanded, so both options show without dragging.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindLabels()

        requireView().findViewById<RelativeLayout>(R.id.endChat)!!.setOnClickListener {
            notifyEndChat()
        }
        requireView().findViewById<RelativeLayout>(R.id.hideChat)!!.setOnClickListener {
            notifyHideChat()
        }
    }

    private fun bindLabels() {
        // Each button label passes format a resource id, the configured string from strings and a
        // literal English text.
        requireView().findViewById<TextView>(R.id.endChatDialogEndButtonLabel)!!.text =
            viewModel.format(
                R.string.hs_beacon_chat_end,
                viewModel.strings.endChat,
                "End chat"
            )

        requireView().findViewById<TextView>(R.id.endChatDialogHideButtonLabel)!!.text =
            viewModel.format(
                R.string.hs_beacon_chat_minimize,
                viewModel.strings.beaconButtonChatMinimize,
                "Minimize chat"
            )

        // The header uses only the resource string, with no configured override.
        requireView().findViewById<TextView>(R.id.endChatDialogHeader)!!.text =
            viewModel.resources.getString(R.string.hs_beacon_chat_end_chat_dialog_header)
    }

    private fun notifyEndChat() {
        // The listener is told about the choice before the dialog is dismissed.
        endChatDialogListener.endChat()
        dismiss()
    }

    private fun notifyHideChat() {
        endChatDialogListener.hideChat()
        dismiss()
    }

    companion object {
        fun newInstance() = EndChatDialogFragment()
    }

    // Implemented by the host activity to receive the choice made in this dialog.
    interface EndChatDialogListener {
        fun endChat()
        fun hideChat()
    }
}
