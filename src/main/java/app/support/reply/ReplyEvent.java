/*
 * Defines events for a reply screen. Dismissed, Submitted and Cleared are three stateless
 * singletons. CloseReplyScreen carries whether a draft exists, and AttachmentUploadError carries
 * the upload exception. The two events that carry data compare by value, so two events with equal
 * contents are equal.
 */
package app.support.reply;

import com.melvinia.beacon.internal.domain.model.AttachmentUploadException;

import app.beacon.state.BeaconEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReplyEvent implements BeaconEvent {

    public static final class Dismissed extends ReplyEvent {
        /**
         * Singletons without an equals override, so they compare by identity and INSTANCE should
         * be used.
         */
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class CloseReplyScreen extends ReplyEvent {
        public final boolean hasDraft;

        public CloseReplyScreen(boolean hasDraft) {
            this.hasDraft = hasDraft;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CloseReplyScreen)) {
                return false;
            }
            CloseReplyScreen other = (CloseReplyScreen) object;
            if (this.hasDraft != other.hasDraft) {
                return false;
            }
            return true;
        }

        /**
         * Returns 1 for true and 0 for false, consistent with equals comparing only hasDraft.
         */
        public final int hashCode() {
            boolean draft = this.hasDraft;
            if (draft) {
                return 1;
            }
            return draft ? 1 : 0;
        }

        public final String toString() {
            return "CloseReplyScreen(hasDraft=" + this.hasDraft + ")";
        }
    }

    public static final class Submitted extends ReplyEvent {
        public static final Submitted INSTANCE = new Submitted();
    }

    public static final class Cleared extends ReplyEvent {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class AttachmentUploadError extends ReplyEvent {
        public final AttachmentUploadException exception;

        public AttachmentUploadError(AttachmentUploadException attachmentUploadException) {
            this.exception = attachmentUploadException;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AttachmentUploadError)) {
                return false;
            }
            AttachmentUploadError other = (AttachmentUploadError) object;
            // Throwable does not override equals. Unless AttachmentUploadException does, two
            // errors are equal only when they wrap the same exception object.
            if (!Intrinsics.areEqual(this.exception, other.exception)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The exception must be non-null here. The constructor does not check it, while equals
            // accepts null through areEqual.
            return this.exception.hashCode();
        }

        public final String toString() {
            return "AttachmentUploadError(exception=" + this.exception + ")";
        }
    }
}
