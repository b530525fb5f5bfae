/*
 * A thumbs-up/thumbs-down rating bar that plays a Lottie press animation on each icon, then either
 * fades itself out with thanks or opens an escalation dialog. Each icon gets a RatingTouchListener
 * that drives a LottieAnimationView. The view's RatingAnimationHolder turns animator frames into
 * press-start, revert and release callbacks, which the enclosing view maps to icon fades, the
 * thanks fade-out or the dialog. bindState must run before any rating is released, because it
 * supplies docsOnly and the click handlers those callbacks read, and it resets every animation and
 * visibility.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.beacon.StringResolver
import com.airbnb.lottie.LottieAnimationView
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import escalation.ui.EscalationFeedbackDialog
import extensions.animateAlpha
import extensions.animateAlphaTo
import extensions.crossfade
import extensions.hideView
import extensions.setClick
import extensions.showView
import org.koin.core.component.inject
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * The icons' touch listener handles ACTION_UP and calls performClick itself, which is what the
 * suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
class ArticleRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BeaconKoinComponent {

    /**
     * Views found by id are kept here so repeated lookups from animation callbacks skip the
     * view-tree search.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Reading this before bindState throws IllegalStateException, so the negative release path
     * depends on bindState having run.
     */
    private var docsOnly: Boolean by Delegates.notNull()

    // region RatingViewClicks

    data class RatingViewClicks(
        val positiveClick: (View) -> Unit,
        val negativeClick: (View) -> Unit,
        val onSearchClick: (View) -> Unit,
        val onTalkClick: (View) -> Unit
    )

    /**
     * Set only in bindState; showEscalationDialog destructures it and throws if no bind happened
     * first.
     */
    private lateinit var clickHandlers: RatingViewClicks
    /**
     * Set by a positive click and cleared on each bind; the positive release fades the bar out
     * only while it is true.
     */
    private var thanksPending: Boolean = false
    /**
     * Both animators are kept so resetState can cancel an icon fade-out still running from an
     * earlier press.
     */
    private var positiveAnimator: ViewPropertyAnimator? = null
    private var negativeAnimator: ViewPropertyAnimator? = null

    /**
     * A listener for when the thanks for feedback animation ends.
     */
    private var thanksCallback: (() -> Unit)? = null

    // endregion

    private val stringResolver: StringResolver by inject()
    /**
     * Each integer resource is read once, on first use, and converted to milliseconds as a Long.
     */
    private val thanksFeedbackAnimOutDelay: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_delay_out).toLong() }
    private val thanksFeedbackAnimOutDuration: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_duration_out).toLong() }
    private val thanksFeedbackAnimInDelay: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_delay_in).toLong() }
    /**
     * Used as the full revert duration, scaled by the animation progress at the moment of
     * reversal.
     */
    private val revertAnimInDelay: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_revert_duration_in).toLong() }

    /**
     * The layout must be inflated first, because configureAnimatedRatings looks up the icons and
     * Lottie views by id.
     */
    init {
        inflate(context, R.layout.hs_beacon_view_article_rating_bar, this)
        configureAnimatedRatings()
    }

    private fun configureAnimatedRatings() {
        val positiveAnimationHolder = RatingAnimationHolder(findCachedView(R.id.positiveLottieRatingAnimation))
        positiveAnimationHolder.onPressStart = {
            // Hide the default thumbs up icon.
            val iconView = findCachedView<ImageView>(R.id.btnPositiveRating)
            positiveAnimator = iconView.animateAlpha(invisible = true)
        }
        // Runs once when a hold is reversed; if the resource were 300 and the reverse began at
        // progress 0.5, the icon would fade back in over 150 ms.
        positiveAnimationHolder.onProgress = { percent ->
            // Restore default thumb icon.
            val iconView = findCachedView<ImageView>(R.id.btnPositiveRating)
            iconView.animateAlphaTo(
                duration = (revertAnimInDelay * percent).toLong()
            )
        }
        // thanksCallback is only ever cleared here, so the fade-out usually runs with a null
        // after-callback.
        positiveAnimationHolder.onRelease = {
            if (thanksPending) {
                animateThanksOut(thanksCallback)
            }
        }

        val negativeAnimationHolder = RatingAnimationHolder(findCachedView(R.id.negativeLottieRatingAnimation))
        negativeAnimationHolder.onPressStart = {
            // Hide the default thumbs down icon.
            val iconView = findCachedView<ImageView>(R.id.btnNegativeRating)
            negativeAnimator = iconView.animateAlpha(invisible = true)
        }
        negativeAnimationHolder.onProgress = { percent ->
            // Restore default thumb icon.
            val iconView = findCachedView<ImageView>(R.id.btnNegativeRating)
            iconView.animateAlphaTo(
                duration = (revertAnimInDelay * percent).toLong()
            )
        }
        // A completed negative animation opens the escalation dialog, which itself does nothing in
        // docs-only mode.
        negativeAnimationHolder.onRelease = {
            showEscalationDialog()
        }

        // These listeners consume every touch, so the click handlers from bindState are reached
        // only through performClick in RatingTouchListener.
        findCachedView<ImageView>(R.id.btnPositiveRating).setOnTouchListener(RatingTouchListener(positiveAnimationHolder))
        findCachedView<ImageView>(R.id.btnNegativeRating).setOnTouchListener(RatingTouchListener(negativeAnimationHolder))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        // A lookup that finds nothing is not cached, so a later call searches the tree again.
        return (viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }) as T
    }

    /**
     * Can be called again for the same view: resetState clears callbacks, running animations,
     * visibility and alpha from any previous binding before new handlers are set.
     */
    fun bindState(
        docsOnly: Boolean,
        handlers: RatingViewClicks
    ) {
        this.docsOnly = docsOnly
        this.clickHandlers = handlers
        this.thanksPending = false
        resetState()

        // Marking thanksPending here lets the positive onRelease, fired when the forward playback
        // reaches the end, fade the bar out.
        findCachedView<ImageView>(R.id.btnPositiveRating).setClick {
            thanksPending = true
            handlers.positiveClick(it)
        }

        findCachedView<ImageView>(R.id.btnNegativeRating).setClick {
            handlers.negativeClick(it)
        }

        showView()
    }

    private fun showEscalationDialog() {
        // In docs-only mode a negative rating leaves the bar showing and opens nothing.
        if (!this.docsOnly) {
            val dialog = EscalationFeedbackDialog(context)

            val (_, _, onSearchClick, onTalkClick) = clickHandlers

            // Dismissing or cancelling the dialog hides this view.
            val onDismiss = { hideView() }
            // Both dismissing and cancelling hide this bar, so closing the dialog by any route
            // leaves it hidden.
            dialog.setOnDismissListener { onDismiss() }
            dialog.setOnCancelListener { onDismiss() }

            dialog.findViewById<CardView>(R.id.escalationCardSearch)!!
                .setOnClickListener {
                    // The dialog is dismissed before the handler runs, so the dismiss listener has
                    // already hidden this bar when onSearchClick is called.
                    dialog.dismiss()
                    onSearchClick(it)
                }

            dialog.findViewById<CardView>(R.id.escalationCardTalk)!!
                .setOnClickListener {
                    dialog.dismiss()
                    onTalkClick(it)
                }

            dialog.show()

            // The bar is hidden as soon as the dialog opens, not only when it closes.
            this.hideView()
        }
    }

    /**
     * Fades the whole bar out after the configured delay, then runs after, which may be null.
     */
    fun animateThanksOut(after: (() -> Unit)?) {
        animateAlpha(
            duration = thanksFeedbackAnimOutDuration,
            delay = thanksFeedbackAnimOutDelay,
            after = after
        )
    }

    /**
     * Restores starting states of this view.
     */
    fun resetState() {
        // Reset out familiar friends, the callbacks
        thanksCallback = null

        // Reset the lottie animations and cancel if in-progress
        findCachedView<LottieAnimationView>(R.id.positiveLottieRatingAnimation).cancelAnimation()
        // Cancelling both Lottie views stops any hold or release playback, so no stale onRelease
        // fires after a rebind.
        findCachedView<LottieAnimationView>(R.id.negativeLottieRatingAnimation).cancelAnimation()
        negativeAnimator?.cancel()
        positiveAnimator?.cancel()

        // Reset visibility
        findCachedView<Group>(R.id.ratingViewContent).showView()
        findCachedView<ImageView>(R.id.btnPositiveRating).showView()
        findCachedView<ImageView>(R.id.btnNegativeRating).showView()
        findCachedView<View>(R.id.escalationFeedbackThanks).hideView()

        // Reset transparency
        this.alpha = 1f
        findCachedView<Group>(R.id.ratingViewContent).alpha = 1f
        findCachedView<View>(R.id.escalationFeedbackThanks).alpha = 1f
    }

    /**
     * Passes the thanks view, the content group and the in-delay to crossfade, switching the bar
     * from the rating prompt to the thanks message.
     */
    fun showThanksFeedback() {
        findCachedView<View>(R.id.escalationFeedbackThanks).crossfade(
            findCachedView<Group>(R.id.ratingViewContent),
            thanksFeedbackAnimInDelay
        )
    }

    /**
     * Each label is filled with resolveString, given the string resource, a custom string and a
     * literal English fallback.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findCachedView<TextView>(R.id.ratingBarText).setText(
            stringResolver.resolveString(
                R.string.hs_beacon_escalation_question_feedback,
                stringResolver.customStrings.escalationQuestionFeedback,
                "Did this answer your question?"
            )
        )
        findCachedView<Button>(R.id.hs_beacon_feedbackText).setText(
            stringResolver.resolveString(
                R.string.hs_beacon_escalation_thanks_feedback,
                stringResolver.customStrings.escalationThanksFeedback,
                "Thanks for the feedback"
            )
        )
    }

    /**
     * Turns Lottie frame updates into three events. The first forward frame is a press start, the
     * first reverse frame is a revert, and reaching the end while not held is a release. isHolding
     * is written by RatingTouchListener.
     */
    class RatingAnimationHolder(val animationView: LottieAnimationView) {
        var isHolding: Boolean = false
        var isAnimating: Boolean = false
        var onPressStart: () -> Unit = {}
        var onProgress: (Float) -> Unit = {}
        var onRelease: () -> Unit = {}

        init {
            // Forward playback hides the icon and finishes with a release,
            // reverse playback restores the icon.
            animationView.addAnimatorUpdateListener {
                val progress = animationView.progress
                // Positive speed means forward playback, started either by the hold timer or by a
                // release; negative speed comes from cancelPress.
                if (animationView.speed > 0f) {
                    if (!isAnimating) {
                        isAnimating = true
                        onPressStart()
                    }
                    // While the finger is still down, reaching the end does not count as a
                    // release; after ACTION_UP it does, and isAnimating resets so the next forward
                    // play fires onPressStart again.
                    if (!isHolding && progress >= 1f) {
                        isAnimating = false
                        onRelease()
                    }
                } else if (isAnimating) {
                    isAnimating = false
                    onProgress(progress)
                }
            }
        }

        companion object {
            private val PROGRESS_RANGE = 0.4f..0.55f
        }
    }

    /**
     * Tracks a single press on one icon. A press held for 400 ms starts the forward animation,
     * lifting finishes it and clicks, and moving 100 px away or cancelling plays it backwards.
     */
    class RatingTouchListener(private val holder: RatingAnimationHolder) : View.OnTouchListener {
        private val handler = Handler()
        private var isPressing = false
        private var isClickCandidate = false
        private var isHoldAnimating = false
        private var touchDownX = 0f
        private var touchDownY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    isPressing = true
                    holder.isHolding = true
                    isClickCandidate = true
                    // Start the hold animation once the press lasts long enough.
                    handler.postDelayed({
                        // The delayed task checks isPressing, so a press that was lifted or
                        // cancelled within 400 ms starts no hold animation.
                        if (isPressing) {
                            isHoldAnimating = true
                            with(holder.animationView) {
                                repeatCount = 0
                                speed = 1f
                                playAnimation()
                            }
                        }
                    }, 400L)
                }
                MotionEvent.ACTION_UP -> {
                    isPressing = false
                    holder.isHolding = false
                    // After a move or cancel has cleared isClickCandidate, lifting neither
                    // finishes the animation nor clicks.
                    if (isClickCandidate) {
                        with(holder.animationView) {
                            repeatCount = 0
                            speed = 1f
                            // Playback resumes from the current frame, so a short tap plays the
                            // whole animation and a held press only finishes it.
                            setMinAndMaxProgress(progress, 1f)
                            playAnimation()
                        }
                        // This runs right after playback starts, so the click handler can set
                        // thanksPending before the release callback checks it.
                        v.performClick()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val movedX = abs(event.x - touchDownX)
                    val movedY = abs(event.y - touchDownY)
                    // Moving too far away from the touch-down point cancels the press.
                    if (movedX >= 100f || movedY >= 100f) {
                        cancelPress()
                    }
                }
                MotionEvent.ACTION_CANCEL -> cancelPress()
            }
            // Returning true for every event keeps the gesture here, including moves and the final
            // ACTION_UP.
            return true
        }

        /**
         * Both drift beyond the move threshold and ACTION_CANCEL end up here, and only a hold
         * already playing is reversed.
         */
        private fun cancelPress() {
            isClickCandidate = false
            isPressing = false
            holder.isHolding = false
            if (isHoldAnimating) {
                isHoldAnimating = false
                // Play the animation backwards from its current progress.
                with(holder.animationView) {
                    repeatCount = 0
                    speed = -1f
                    // Limiting the range to 0 to current progress makes the reverse play start at
                    // the present frame instead of the end.
                    setMinAndMaxProgress(0f, progress)
                    playAnimation()
                }
            }
        }
    }
}
