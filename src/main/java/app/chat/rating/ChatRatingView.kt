/*
 * Drives a chat rating screen in a MotionLayout as an MVI view: init fills labels and attaches
 * click and text listeners to cached child views, render draws each ChatRatingViewState, and
 * reactTo handles one-off ChatRatingEvents. The view model, strings and style are resolved from
 * Koin through the provider classes on first access. Each render's statusUpdate selects the scene
 * state to move to, and the transition listener reacts on arrival, enabling the feedback editor
 * and keyboard in the add-feedback states and dispatching TransitionEnded after the
 * rating-selected state. A Finish event detaches the transition and chat-history listeners, then
 * posts the dismissal on eventBus.
 */
package app.chat.rating

import activityext.isAlive
import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mvi.MviViewModel
import beacon.ui2.ChatFeedbackClickListener
import beacon.ui2.ChatInputClickListener
import beacon.ui2.ChatRatingDiscardCancelListener
import beacon.ui2.ChatRatingLayoutChangeListener
import beacon.ui2.ChatRatingSelectListener
import beacon.ui2.ChatSubmitClickListener
import com.airbnb.lottie.LottieAnimationView
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.internal.presentation.common.widget.customfields.DialogButtonClickListener
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.internal.presentation.ui.chat.ChatHeaderPresenter
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviView
import di.BeaconKoinComponent
import eventbus.EventBus
import app.ui.events.ConsumableEvent
import java.util.concurrent.atomic.AtomicInteger
import keyboard.KeyboardVisibility
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import logging.AppLogger
import ratingui.ChatRatingAction
import ratingui.ChatRatingEvent
import ratingui.RatingDismissal
import org.koin.core.Koin
import org.koin.core.qualifier.named
import viewutils.fadeIn
import viewutils.fadeOut
import com.sysano.dakgg.common.extensions.hideKeyboard
import views.afterTextChanged
import views.applyStyle
import views.requestInputFocus
import views.showKeyboard

/**
 * containerView holds the scene and every child looked up here; chatHeaderPresenter is only told
 * when the RATING phase starts.
 */
internal class ChatRatingView(
    val containerView: MotionLayout,
    private val chatHeaderPresenter: ChatHeaderPresenter,
) : MviView<ChatRatingAction, ChatRatingViewState, ChatRatingEvent>, BeaconKoinComponent {

    /**
     * Ids of constraint sets and transitions in the container's scene; the state ids are compared
     * with those reported to the transition listener, and the two transition ids are enabled or
     * run from render.
     */
    companion object {

        @IdRes
        private val HS_CHAT_ENDED_RATE_STATE = R.id.hs_beacon_chat_header_cs_chat_ended_rate

        @IdRes
        val HS_ADD_FEEDBACK_STATE = R.id.hs_beacon_chat_header_cs_rate_chat_on_add_feedback

        @IdRes
        val HS_ADD_FEEDBACK_LANDSCAPE_STATE = R.id.hs_beacon_chat_header_cs_rate_chat_on_add_feedback_landscape

        @IdRes
        private val HS_RATING_SELECTED_STATE = R.id.hs_beacon_chat_header_cs_rate_chat_on_rating_selected

        @IdRes
        private val HS_RATING_SENT_STATE = R.id.hs_beacon_chat_header_cs_rate_chat_on_rating_sent

        @IdRes
        private val HS_SKIP_RATING_STATE = R.id.hs_beacon_chat_header_cs_rate_chat_on_skip_rating

        @IdRes
        private val transitionChatHeaderRateChat = R.id.transition_chat_header_rate_chat

        @IdRes
        private val transitionChatHeaderRateChatAddFeedback = R.id.transition_chat_header_rate_chat_add_feedback
    }

    /**
     * Maps view ids to found children so repeated lookups skip findViewById; it must stay declared
     * above init, because Kotlin runs initializers in declaration order and init already reads it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Each provider is itself the lazy initializer, so its Koin lookup runs once, on first access,
     * under a lock; the view model is resolved with the CV_CHAT_RATING qualifier.
     */
    private val viewModelLazy = lazy(SYNCHRONIZED, ChatRatingTransitionProvider(this, named("CV_CHAT_RATING")))

    private val stringsLazy = lazy(SYNCHRONIZED, ChatRatingStringsProvider(this))

    /**
     * Carries the dismissal result out of this view; each posted value is wrapped in a
     * ConsumableEvent.
     */
    val eventBus = EventBus<ConsumableEvent<RatingDismissal>>()

    /**
     * Keeps the soft keyboard and the feedback editor in step with the scene as moves start and
     * finish.
     */
    private val transitionListener = object : TransitionAdapter() {

        // The keyboard is hidden and the cursor reset to the start unless the host activity is
        // valid and the move ends in either add-feedback state; for example, a move to
        // HS_RATING_SENT_STATE always hides it.
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            if (!isHostActivityValid()) {
                findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).hideKeyboard()
                findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).setSelection(0)
            } else {
                if (endId != HS_ADD_FEEDBACK_STATE && endId != HS_ADD_FEEDBACK_LANDSCAPE_STATE) {
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).hideKeyboard()
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).setSelection(0)
                }
            }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, stateId: Int) {
            // A completion reporting -1 as its state is ignored, leaving the enabled flags below
            // as they were.
            if (stateId == -1) return

            // Both the add-feedback transition and the editor are enabled only on reaching one of
            // the two add-feedback states; reaching HS_RATING_SELECTED_STATE disables both.
            val shouldEnableTransition =
                stateId == HS_ADD_FEEDBACK_STATE || stateId == HS_ADD_FEEDBACK_LANDSCAPE_STATE

            containerView.getTransition(transitionChatHeaderRateChatAddFeedback).setEnabled(shouldEnableTransition)

            findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).isEnabled = shouldEnableTransition

            when (stateId) {
                HS_ADD_FEEDBACK_STATE -> {
                    // In portrait, focus and the keyboard are requested only while the host
                    // activity is valid; the landscape branch below always requests them.
                    if (!isHostActivityValid()) return
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).requestInputFocus()
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).showKeyboard()
                }

                HS_ADD_FEEDBACK_LANDSCAPE_STATE -> {
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).requestInputFocus()
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).showKeyboard()
                }

                HS_RATING_SELECTED_STATE -> {
                    // Tells the view model that the move to the rating-selected state has
                    // finished.
                    viewModel.dispatch(ChatRatingAction.TransitionEnded)
                }
            }
        }
    }

    /**
     * Returns false when the container's context is not itself an Activity, for example a wrapper
     * around one; otherwise returns isAlive for that activity.
     */
    fun isHostActivityValid(): Boolean {
        val activity = containerView.context as? Activity ?: return false

        return activity.isAlive()
    }

    var pendingLayoutCount = AtomicInteger(0)

    /**
     * Created once and reused so setHistoryListening removes the very instances it added; a new
     * instance would not match what the RecyclerView holds.
     */
    private val layoutChangeListenerLazy = lazy {
        ChatRatingLayoutChangeListener(this@ChatRatingView)
    }

    private val scrollListenerLazy = lazy {
        ChatHistoryScrollListener(this@ChatRatingView)
    }

    /**
     * Resolves strings once, fills labels and hints, styles the two main buttons and attaches
     * click and text listeners to the cached children.
     */
    init {
        // A local lazy delegate: the style is looked up from Koin only when applyStyle first reads
        // it below.
        val style by lazy(SYNCHRONIZED, ChatRatingStyleProvider(this))

        (containerView.context as? Activity)?.let { activity ->
            KeyboardVisibility.observe(activity) { isOpen ->
                if (!isOpen) {
                    // When the keyboard closes the editor loses focus; no observer is registered
                    // if the context is not an Activity.
                    findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).clearFocus()
                }
            }
        }

        // Each label below passes a resource id, a chat-string value and an English fallback text
        // to resolve.
        val strings = stringsLazy.value

        strings.chatStrings.let {
            // Both feedback fields get the same placeholder, so the hint matches whichever one is
            // showing.
            findViewByIdCached<TextView>(R.id.ratingFeedbackReadOnly).hint = strings.resolve(
                R.string.hs_beacon_chat_rating_comments_placeholder, it.chatRatingCommentsPlaceholder,
                "Any additional feedback?"
            )
            findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).hint = strings.resolve(
                R.string.hs_beacon_chat_rating_comments_placeholder, it.chatRatingCommentsPlaceholder,
                "Any additional feedback?"
            )
        }

        // The skip label comes straight from resources, with no chat-string value.
        findViewByIdCached<Button>(R.id.btnNoThanks).text =
            strings.resources.getString(R.string.hs_beacon_chat_rating_button_skip)

        strings.chatStrings.apply {
            findViewByIdCached<Button>(R.id.btnDone).text = strings.resolve(
                R.string.hs_beacon_chat_rating_button, chatRatingButton, "Submit"
            )
        }

        strings.chatStrings.apply {
            findViewByIdCached<TextView>(R.id.ratingConfirmationTitle).text = strings.resolve(
                R.string.hs_beacon_chat_end_chat_header_success, chatEndCalloutHeading, "All done!"
            )
        }

        strings.chatStrings.apply {
            findViewByIdCached<TextView>(R.id.ratingConfirmationMessage).text = strings.resolve(
                R.string.hs_beacon_chat_end_chat_description_success, chatEndCalloutMessage,
                "A copy of this conversation will land in your inbox shortly"
            )
        }

        strings.chatStrings.apply {
            findViewByIdCached<Button>(R.id.ratingConfirmationButton).text = strings.resolve(
                R.string.hs_beacon_chat_end_call_out_link, chatEndCalloutLink, "Return home"
            )
        }

        findViewByIdCached<Button>(R.id.btnDone).applyStyle(style)
        findViewByIdCached<Button>(R.id.ratingConfirmationButton).applyStyle(style)

        // The second argument selects which click action the shared listener performs.
        findViewByIdCached<LottieAnimationView>(R.id.positiveRating).setOnClickListener(ChatInputClickListener(this, 0))
        findViewByIdCached<LottieAnimationView>(R.id.neutralRating).setOnClickListener(ChatRatingSelectListener(this, 0))
        findViewByIdCached<LottieAnimationView>(R.id.negativeRating).setOnClickListener(ChatSubmitClickListener(this, 0))

        // Starts disabled; render enables it in the ADDING_FEEDBACK_COLLAPSED phase, and until
        // then its click listener does not fire.
        findViewByIdCached<TextView>(R.id.ratingFeedbackReadOnly).isEnabled = false
        findViewByIdCached<TextView>(R.id.ratingFeedbackReadOnly).setOnClickListener(ChatFeedbackClickListener(this, 0))
        findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).setOnClickListener(ChatInputClickListener(this, 1))

        findViewByIdCached<Button>(R.id.btnNoThanks).setOnClickListener(ChatRatingSelectListener(this, 1))
        findViewByIdCached<Button>(R.id.btnDone).setOnClickListener(ChatSubmitClickListener(this, 1))
        findViewByIdCached<Button>(R.id.ratingConfirmationButton).setOnClickListener(ChatFeedbackClickListener(this, 1))

        // Every edit is mirrored to the read-only field and sent to the view model by the watcher.
        findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).afterTextChanged(RatingFeedbackWatcher(this))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewByIdCached(@IdRes id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = containerView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    /**
     * Attaches or detaches the layout-change and scroll listeners on the chat history list; the
     * lazies are created on first call even when detaching.
     */
    private fun setHistoryListening(shouldListen: Boolean) {
        val recyclerView = findViewByIdCached<RecyclerView>(
            id = R.id.chatHistoryRecycler
        )

        if (shouldListen) {
            recyclerView.addOnLayoutChangeListener(layoutChangeListenerLazy.value)
            recyclerView.addOnScrollListener(scrollListenerLazy.value)
        } else {
            recyclerView.removeOnLayoutChangeListener(layoutChangeListenerLazy.value)
            recyclerView.removeOnScrollListener(scrollListenerLazy.value)
        }
    }

    /**
     * This Koin instance is the one the providers use when they fall back to the root scope.
     */
    override fun getKoin(): Koin {
        return BeaconKoinComponent.KoinHolder.koin()
    }

    /**
     * The first read resolves the view model; the transition listener and the feedback watcher
     * dispatch through it.
     */
    override val viewModel: MviViewModel<ChatRatingAction, ChatRatingViewState, ChatRatingEvent>
        get() = viewModelLazy.value

    override fun reactTo(event: ChatRatingEvent) {
        when (event) {
            is ChatRatingEvent.Finish -> {
                val result = event.result
                // Listeners are detached before the result is posted, so no further transition,
                // layout or scroll callbacks arrive once the result is out.
                containerView.removeTransitionListener(transitionListener)
                setHistoryListening(false)
                eventBus.post(ConsumableEvent(result))
            }
            is ChatRatingEvent.ConfirmDiscard -> {
                // A new dialog is built for each ConfirmDiscard event and shown on the container's
                // context.
                AlertDialog.Builder(containerView.context)
                    .apply {
                        setTitle(R.string.hs_beacon_chat_rating_discard_changes_message)
                        setPositiveButton(
                            R.string.hs_beacon_chat_rating_discard_changes_button_positive,
                            DialogButtonClickListener(this@ChatRatingView, 1)
                        )
                        setNegativeButton(
                            R.string.hs_beacon_chat_rating_discard_changes_button_negative,
                            ChatRatingDiscardCancelListener()
                        )
                    }
                    .show()
            }
            is ChatRatingEvent.ObserveTransitions -> {
                // The logger tag is shared, so it is set before logging; the same listener is also
                // added in the RATING phase of render.
                AppLogger.tag = "RatingMotion"
                AppLogger.log("observeTransitionChanges")
                containerView.addTransitionListener(transitionListener)
            }
            else -> Unit
        }
    }

    /**
     * Redraws from the state on each call; parts with no value, such as a missing agent, keep what
     * they last showed.
     */
    override fun render(state: ChatRatingViewState) {
        state.apply {
            // Exactly one icon is switched on for a chosen rating; any other value leaves all
            // three as they were.
            when (rating) {
                ChatRatingViewState.Rating.POSITIVE -> {
                    findViewByIdCached<LottieAnimationView>(R.id.positiveRating).setImageResource(R.drawable.hs_beacon_ic_rating_positive_on)
                    findViewByIdCached<LottieAnimationView>(R.id.neutralRating).setImageResource(R.drawable.hs_beacon_ic_rating_neutral_off)
                    findViewByIdCached<LottieAnimationView>(R.id.negativeRating).setImageResource(R.drawable.hs_beacon_ic_rating_negative_off)
                }
                ChatRatingViewState.Rating.NEUTRAL -> {
                    findViewByIdCached<LottieAnimationView>(R.id.positiveRating).setImageResource(R.drawable.hs_beacon_ic_rating_positive_off)
                    findViewByIdCached<LottieAnimationView>(R.id.neutralRating).setImageResource(R.drawable.hs_beacon_ic_rating_neutral_on)
                    findViewByIdCached<LottieAnimationView>(R.id.negativeRating).setImageResource(R.drawable.hs_beacon_ic_rating_negative_off)
                }
                ChatRatingViewState.Rating.NEGATIVE -> {
                    findViewByIdCached<LottieAnimationView>(R.id.positiveRating).setImageResource(R.drawable.hs_beacon_ic_rating_positive_off)
                    findViewByIdCached<LottieAnimationView>(R.id.neutralRating).setImageResource(R.drawable.hs_beacon_ic_rating_neutral_off)
                    findViewByIdCached<LottieAnimationView>(R.id.negativeRating).setImageResource(R.drawable.hs_beacon_ic_rating_negative_on)
                }
                else -> Unit
            }

            // Skipped when no agent is assigned, so the avatar and title keep their previous
            // content.
            assignedAgent?.run {
                findViewByIdCached<AvatarView>(R.id.chatRatingAssignedAgent).renderAvatarOrInitials(
                    initials = initialsOrNa(),
                    photoUrl = photo
                )

                findViewByIdCached<TextView>(R.id.ratingViewTitle).text = run {
                    val strings = stringsLazy.value
                    // A null or blank name, such as a string of spaces, falls back to the
                    // missing-name resource before it is put into the label.
                    val agentName = if (displayName.isNullOrBlank()) {
                        strings.resources.getString(R.string.hs_beacon_chat_agent_name_if_missing)
                    } else {
                        displayName
                    }
                    // Both the configured label and the English fallback are formatted with the
                    // same agent name before being passed to resolve.
                    strings.resolve(
                        R.string.hs_beacon_chat_rating_label,
                        strings.chatStrings.chatRatingLabel.formatName(agentName),
                        "How was your chat with {{ name }}?".formatName(agentName)
                    )
                }
            }

            // The submit button follows the state flag on every render.
            findViewByIdCached<Button>(R.id.btnDone).isEnabled = submitButtonEnabled

            findViewByIdCached<TextView>(R.id.ratingFeedbackCharCount).apply {
                text = remainingFeedbackChars.toString()
                // The counter's tint comes from the colour resource id held in
                // feedbackCharCountColor.
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        feedbackCharCountColor
                    )
                )
                // Fades in only from INVISIBLE, so renders while already expanded do not restart
                // the animation and a GONE counter is not faded in; when collapsed, fadeOut is
                // called on every render with reserveSpace set.
                when {
                    isFeedbackExpanded -> {
                        if (visibility == View.INVISIBLE) {
                            fadeIn()
                        }
                    }
                    else -> {
                        fadeOut(reserveSpace = true)
                    }
                }
            }

            when (statusUpdate) {
                // Entering rating attaches the transition and history listeners, tells the header
                // presenter, then runs the rate-chat transition towards HS_CHAT_ENDED_RATE_STATE.
                RatingPhase.RATING -> {
                    AppLogger.tag = "RatingMotion"
                    AppLogger.log("observeTransitionChanges")
                    containerView.addTransitionListener(transitionListener)
                    setHistoryListening(true)
                    chatHeaderPresenter.onRatingStarted()
                    containerView.applyState(
                        endState = HS_CHAT_ENDED_RATE_STATE,
                        transition = transitionChatHeaderRateChat
                    )
                }
                RatingPhase.RATING_SKIPPED -> {
                    containerView.transitionToState(HS_SKIP_RATING_STATE)
                }
                RatingPhase.RATING_SENT -> {
                    containerView.transitionToState(HS_RATING_SENT_STATE)
                }
                RatingPhase.ADDING_FEEDBACK_EXPANDED -> {
                    // History listeners are dropped while the editor is open, and the add-feedback
                    // transition is enabled before the move; onTransitionCompleted sets the flag
                    // again from the state reached.
                    setHistoryListening(false)
                    containerView.toggleTransition(transitionChatHeaderRateChatAddFeedback, true)

                    containerView.transitionToState(HS_ADD_FEEDBACK_STATE)
                }
                RatingPhase.ADDING_FEEDBACK_COLLAPSED -> {
                    // Enabling the read-only field lets its click listener fire from here on.
                    findViewByIdCached<TextView>(R.id.ratingFeedbackReadOnly).isEnabled = true
                    containerView.transitionToState(HS_RATING_SELECTED_STATE)
                }
                RatingPhase.IDLE -> {
                }
            }
        }
    }

    /**
     * Calls transitionToState for the end state first, then makes the given transition current and
     * runs it to its end; render uses this only in the RATING phase.
     */
    private fun MotionLayout.applyState(@IdRes endState: Int, transition: Int) {
        transitionToState(endState)
        setTransition(transition)
        transitionToEnd()
    }

    /**
     * Only sets the enabled flag of the transition with this id; no move starts here.
     */
    private fun MotionLayout.toggleTransition(@IdRes transitionId: Int, enabled: Boolean) {
        getTransition(transitionId).setEnabled(enabled)
    }
}
