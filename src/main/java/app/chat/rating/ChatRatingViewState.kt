/*
 * Holds the chat rating screen's UI state and makes it Parcelable by hand. writeToParcel writes
 * the fields in a fixed order, and ViewStateCreator reads them back in that same order. CREATOR
 * hands that reader to Android's Parcelable machinery. Read-only properties derive submit
 * eligibility, feedback expansion and the counter color from the stored fields.
 */
package app.chat.rating

import android.os.Parcel
import android.os.Parcelable
import app.chat.ui.AuthorUi
import com.melvinia.beacon.internal.presentation.extensions.isNotNullOrEmpty
import com.melvinia.beacon.ui.R

internal data class ChatRatingViewState(
  val statusUpdate: RatingPhase = RatingPhase.IDLE,
  val assignedAgent: AuthorUi? = null,
  val rating: Rating? = null,
  val feedback: String? = null,
  val submitButtonEnabled: Boolean = true,
  val remainingFeedbackChars: Int = 0,
  val hasReachedFeedbackMaxCountWarningThreshold: Boolean = false,
  val dismissOnDone: Boolean = false
) : Parcelable {

    private object ViewStateCreator : Parcelable.Creator<ChatRatingViewState> {
        override fun createFromParcel(parcel: Parcel): ChatRatingViewState {
            // Reads must follow exactly the order of writes in writeToParcel. The !! holds because
            // a phase name is always written.
            val statusUpdate = RatingPhase.valueOf(parcel.readString()!!)
            val assignedAgent = parcel.readSerializable() as AuthorUi?
            val rating =
                if (parcel.readInt() == 0) null else Rating.valueOf(parcel.readString()!!)
            val feedback: String? = parcel.readString()
            // Booleans travel as ints, and any non-zero value reads back as true.
            val submitButtonEnabled = parcel.readInt() != 0
            val remainingFeedbackChars = parcel.readInt()
            val hasReachedFeedbackMaxCountWarningThreshold = parcel.readInt() != 0
            return ChatRatingViewState(
                statusUpdate,
                assignedAgent,
                rating,
                feedback,
                submitButtonEnabled,
                remainingFeedbackChars,
                hasReachedFeedbackMaxCountWarningThreshold
            )
        }

        override fun newArray(size: Int): Array<ChatRatingViewState?> = arrayOfNulls(size)
    }

    internal enum class Rating {
        POSITIVE,
        NEUTRAL,
        NEGATIVE,
    }

    /**
     * Example: IDLE with no rating and empty feedback gives false. IDLE with POSITIVE gives true.
     * Skipped or sent phases are always false.
     */
    val isSubmittable = statusUpdate != RatingPhase.RATING_SKIPPED &&
        statusUpdate != RatingPhase.RATING_SENT && (rating != null || feedback.isNotNullOrEmpty())

    /**
     * Both the expanded phase and the threshold flag must hold.
     */
    val isFeedbackExpanded = statusUpdate == RatingPhase.ADDING_FEEDBACK_EXPANDED &&
        hasReachedFeedbackMaxCountWarningThreshold

    /**
     * A negative remaining count, such as -3 once over the limit, selects the error color. Zero or
     * more selects the warning color.
     */
    val feedbackCharCountColor =
        if (remainingFeedbackChars < 0) {
            R.color.hs_beacon_feedback_char_count_error_color
        } else {
            R.color.hs_beacon_feedback_char_count_warning_color
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusUpdate.name)
        parcel.writeSerializable(assignedAgent)
        // Presence flag followed by the rating name when set
        rating?.run {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(feedback)
        parcel.writeInt(if (submitButtonEnabled) 1 else 0)
        parcel.writeInt(remainingFeedbackChars)
        parcel.writeInt(if (hasReachedFeedbackMaxCountWarningThreshold) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRatingViewState> = ViewStateCreator
    }
}
