/*
 * Drives the chat rating panel as an MVI reducer. Each ChatRatingAction becomes either a new
 * ChatRatingViewState through updateState or a one-off ChatRatingEvent through sendEvent. The flow
 * starts at the rating prompt, which records the assigned agent. A positive, neutral or negative
 * choice opens the collapsed feedback phase, which can expand or collapse, and the panel ends as
 * sent or skipped. Submitting hands the stored rating and trimmed comment to RateChatUseCase in a
 * background task, while the state moves to RATING_SENT at once. Dismissals are reported as
 * Skipped only when the phase is RATING_SKIPPED, and as Dismissed otherwise.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import com.melvinia.common.mvi.MviReducer
import app.mvi.MviCoroutineConfig
import chat.usecase.RateChatUseCase
import app.chat.rating.ChatRatingViewState
import app.chat.rating.RatingPhase
import ratingui.ChatRatingAction
import ratingui.ChatRatingEvent
import ratingui.RatingDismissal
import timber.log.Timber

internal class ChatRatingReducer(
    coroutineConfig: MviCoroutineConfig,
    private val rateChatUseCase: RateChatUseCase,
) : MviReducer<ChatRatingAction, ChatRatingViewState, ChatRatingEvent>(
    coroutineConfig
) {
    /**
     * Emits Shown before storing the state, but only for the rating and feedback phases where the
     * panel is on screen; sent, skipped and any other phase are stored without an event.
     */
    override fun render(state: ChatRatingViewState) {
        Timber.tag("RatingMotion").d("render: ${state.statusUpdate} | restoringState: true")
        when (state.statusUpdate) {
            RatingPhase.RATING,
            RatingPhase.ADDING_FEEDBACK_COLLAPSED,
            RatingPhase.ADDING_FEEDBACK_EXPANDED -> sendEvent(ChatRatingEvent.Shown)
            else -> {}
        }
        updateState(state)
    }

    override fun reduce(action: ChatRatingAction, state: ChatRatingViewState) {
        when (action) {
            is ChatRatingAction.PositiveRating -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.ADDING_FEEDBACK_COLLAPSED,
                    rating = ChatRatingViewState.Rating.POSITIVE
                )
            )
            is ChatRatingAction.NeutralRating -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.ADDING_FEEDBACK_COLLAPSED,
                    rating = ChatRatingViewState.Rating.NEUTRAL
                )
            )
            is ChatRatingAction.NegativeRating -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.ADDING_FEEDBACK_COLLAPSED,
                    rating = ChatRatingViewState.Rating.NEGATIVE
                )
            )
            is ChatRatingAction.Rating -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.RATING,
                    assignedAgent = action.author
                )
            )
            is ChatRatingAction.ExpandFeedback -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.ADDING_FEEDBACK_EXPANDED
                )
            )
            is ChatRatingAction.CollapseFeedback -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.ADDING_FEEDBACK_COLLAPSED
                )
            )
            is ChatRatingAction.SubmitFeedback -> {
                // A null comment stays null, and that null goes both to the use case and into the
                // stored feedback.
                val feedback = action.comment?.trim()

                runAsync {
                    // This reads currentState when the task runs, not the state parameter; if
                    // SubmitFeedback arrives before any Positive, Neutral or Negative action,
                    // rating is null and checkNotNull throws IllegalStateException.
                    checkNotNull(currentState.rating).let { rating ->
                        val translatedRating = when (rating) {
                            ChatRatingViewState.Rating.POSITIVE -> RateChatUseCase.Rating.POSITIVE
                            ChatRatingViewState.Rating.NEUTRAL -> RateChatUseCase.Rating.NEUTRAL
                            ChatRatingViewState.Rating.NEGATIVE -> RateChatUseCase.Rating.NEGATIVE
                        }
                        rateChatUseCase.rateChat(translatedRating, feedback)
                    }
                }

                // This runs without waiting for the async call, so the panel shows RATING_SENT
                // even while the rating request is still running or if it fails.
                updateState(
                    state.copy(
                        statusUpdate = RatingPhase.RATING_SENT,
                        feedback = feedback
                    )
                )
            }
            is ChatRatingAction.SkipFeedback -> updateState(
                state.copy(
                    statusUpdate = RatingPhase.RATING_SKIPPED
                )
            )
            is ChatRatingAction.Dismiss -> dispatchRatingDismissal(state)
            is ChatRatingAction.SkipRating -> dispatchRatingDismissal(
                state.copy(
                    statusUpdate = RatingPhase.RATING_SKIPPED
                )
            )
            is ChatRatingAction.Done -> {
                // dismissOnDone chooses between a plain Dismiss event and a Dismissed event that
                // carries a reason.
                if (state.dismissOnDone) {
                    sendEvent(ChatRatingEvent.Dismiss)
                } else {
                    dispatchRatingDismissal(state)
                }
            }
            is ChatRatingAction.TransitionEnded -> Unit
            is ChatRatingAction.FeedbackChanged -> {
                // Length is counted after trimming; for example, 490 chars give remaining 10
                // (warning and submittable), 505 give -5 (warning, not submittable), and 100 give
                // 400 (neither).
                val feedback = action.text?.trim()
                val maxCountTextFeedback = 500
                val feedbackMaxCountDisplayWarningThreshold = 20
                val remaining = maxCountTextFeedback - feedback.orEmpty().length
                val hasReachedFeedbackMaxCountWarningThreshold =
                    remaining <= feedbackMaxCountDisplayWarningThreshold
                val submittable = remaining >= 0

                // Do nothing if nothing is being updated
                if (state.hasReachedFeedbackMaxCountWarningThreshold == hasReachedFeedbackMaxCountWarningThreshold &&
                    state.isSubmittable == submittable &&
                    (!hasReachedFeedbackMaxCountWarningThreshold || state.remainingFeedbackChars == remaining)
                ) {
                    // remaining is compared only while the warning shows, so typing well under the
                    // limit produces no state updates at all.
                    return
                }

                updateState(
                    state.copy(
                        submitButtonEnabled = submittable,
                        remainingFeedbackChars = remaining,
                        hasReachedFeedbackMaxCountWarningThreshold = hasReachedFeedbackMaxCountWarningThreshold
                    )
                )
            }
        }
    }

    /**
     * The reason comes only from the phase of the state passed in, which is why SkipRating copies
     * in RATING_SKIPPED before calling this.
     */
    private fun dispatchRatingDismissal(state: ChatRatingViewState) {
        val ratingDismissal =
            if (state.statusUpdate == RatingPhase.RATING_SKIPPED)
                RatingDismissal.Skipped
            else
                RatingDismissal.Dismissed

        sendEvent(ChatRatingEvent.Dismissed(ratingDismissal))
    }

    /**
     * The initial state is ChatRatingViewState built with all its defaults.
     */
    override fun getState(): ChatRatingViewState = ChatRatingViewState()

    override fun stateKey() = "ChatRatingReducer"
}
