/*
 * Shows the negative-rating escalation view as a bottom sheet. The constructor inflates the
 * layout, and onCreate fills in the title, both cards' titles and messages and the feedback button
 * text, then tints the two card icons. The string resolver and colors come lazily from the Koin
 * instance that getKoin returns, so neither is fetched before onCreate first uses them.
 */
package escalation.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.beacon.BeaconColors
import app.beacon.StringResolver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import extensions.setTint
import org.koin.core.Koin
import org.koin.core.component.get

class EscalationFeedbackDialog(context: Context) : BottomSheetDialog(context, R.style.hs_beacon_BottomSheetDialog), BeaconKoinComponent {

    /**
     * Lazy, so the lookup runs through the overridden getKoin only when onCreate first reads it,
     * never during construction.
     */
    private val viewModel: StringResolver by lazy {
        get<StringResolver>()
    }
    private val settings: BeaconColors by lazy {
        get<BeaconColors>()
    }

    init {
        // Inflating in init means the views already exist when onCreate looks them up by id.
        setContentView(View.inflate(context, R.layout.hs_beacon_view_article_rating_bar_negative, null))
    }

    /**
     * Sends every get call in this dialog to the Koin instance from BeaconKoinComponent.koin().
     */
    override fun getKoin(): Koin = BeaconKoinComponent.koin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Each text comes from getString with a resource id, a uiStrings field and a literal
            // English default. The !! throws if the layout has no view with that id.
            findViewById<TextView>(R.id.escalationTitle)!!.text = getString(R.string.hs_beacon_escalation_whats_next, uiStrings.escalationWhatNext, "What next?")
            findViewById<TextView>(R.id.escalationCardSearchTitle)!!.text = getString(R.string.hs_beacon_escalation_search_title, uiStrings.escalationSearchTitle, "Keep searching")
            findViewById<TextView>(R.id.escalationCardSearchMessage)!!.text = getString(R.string.hs_beacon_escalation_search_text, uiStrings.escalationSearchText, "Browse our help docs for an answer to your question")
            findViewById<TextView>(R.id.escalationCardTalkTitle)!!.text = getString(R.string.hs_beacon_escalation_talk_title, uiStrings.escalationTalkTitle, "Talk to us")
            findViewById<TextView>(R.id.escalationCardTalkMessage)!!.text = getString(R.string.hs_beacon_escalation_talk_text, uiStrings.escalationTalkText, "Talk with a friendly member of our support team")
            findViewById<Button>(R.id.hs_beacon_feedbackText)!!.text = getString(R.string.hs_beacon_escalation_thanks_feedback, uiStrings.escalationThanksFeedback, "Thanks for the feedback")
            // The label is needed because inside with(viewModel), a bare this would mean the
            // resolver, not the dialog.
            findViewById<ImageView>(R.id.escalationSearchIcon)!!.setTint(this@EscalationFeedbackDialog.settings, true)
            findViewById<ImageView>(R.id.escalationTalkIcon)!!.setTint(this@EscalationFeedbackDialog.settings, true)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
