/*
 * Defines the events the contact form emits, each a subclass of one abstract Event type. Events
 * with no data are singletons reached through INSTANCE and compare by identity. CloseScreen and
 * AttachmentError carry a value and override equals, hashCode and toString to work on that value,
 * so two separately built events with equal payloads are equal.
 */
package app.beacon.contactform;

import com.melvinia.beacon.internal.domain.model.AttachmentUploadException;

import state.Event;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactFormEvent implements Event {

    public static final class Cleared extends ContactFormEvent {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class Reset extends ContactFormEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Focused extends ContactFormEvent {
        public static final Focused INSTANCE = new Focused();
    }

    public static final class CloseScreen extends ContactFormEvent {
        /**
         * Set once at construction; equality and hashing depend only on this flag.
         */
        public final boolean homeExitTransition;

        public CloseScreen(boolean value) {
            this.homeExitTransition = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloseScreen)) {
                return false;
            }
            if (this.homeExitTransition == ((CloseScreen) other).homeExitTransition) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is 1 for true and 0 for false, which keeps it consistent with equality on
            // the single flag.
            int value = this.homeExitTransition ? 1 : 0;
            if (value != 0) {
                return 1;
            }
            return value;
        }

        @Override
        public final String toString() {
            boolean value = this.homeExitTransition;
            return "CloseScreen(homeExitTransition=" + value + ")";
        }
    }

    public static final class AttachmentError extends ContactFormEvent {
        public final AttachmentUploadException exception;

        public AttachmentError(AttachmentUploadException value) {
            super();
            this.exception = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentError)) {
                return false;
            }
            AttachmentError otherError = (AttachmentError) other;
            // Intrinsics.areEqual treats two null exceptions as equal and otherwise defers to the
            // exception's own equals.
            if (Intrinsics.areEqual(this.exception, otherError.exception)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this dereferences exception, so hashing an event built with a null
            // exception throws NullPointerException.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            AttachmentUploadException value = this.exception;
            return "AttachmentErrorEvent(exception=" + value + ")";
        }
    }

}
