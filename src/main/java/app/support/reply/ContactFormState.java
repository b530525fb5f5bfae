/*
 * Models the states of a contact-form screen. Form is an editable state holding the config,
 * message, attachments, validity flag and draft. Sending and Sent are singleton states. Failed
 * wraps a Throwable and extends BeaconViewState.Failure rather than ContactFormState. Form is
 * immutable: changes go through copy, which builds a new Form, and equality and hashing cover all
 * five fields.
 */
package app.support.reply;

import android.support.v4.media.a_2;
import android.support.v4.media.d_2;

import com.melvinia.beacon.internal.core.model.ContactFormConfigApi;

import java.util.LinkedHashMap;
import java.util.Map;

import app.beacon.state.BeaconViewState;

import model.AttachmentModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactFormState implements BeaconViewState {
    public static final class Form extends ContactFormState {

        public final ContactFormConfigApi contactFormConfig;
        public final Map<String, AttachmentModel> attachments;
        public final boolean formValid;
        public final String draft;
        public final String message;

        /**
         * Only the config and message are checked for null here. hashCode also dereferences
         * attachments and draft, so those must be non-null too.
         */
        public Form(ContactFormConfigApi contactFormConfig, String message, Map<String, AttachmentModel> attachments, boolean formValid, String draft) {
            Intrinsics.checkNotNullParameter(contactFormConfig, "contactFormConfigApi");
            Intrinsics.checkNotNullParameter(message, "message");
            this.contactFormConfig = contactFormConfig;
            this.message = message;
            this.attachments = attachments;
            this.formValid = formValid;
            this.draft = draft;
        }

        // Each set bit in mask takes that value from the given form instead of the argument.
        public static Form copy(Form form, String message, LinkedHashMap attachments, boolean formValid, String draft, int mask) {
            // There is no config argument, so bit 1 must always be set; without it the config
            // stays null and the check below throws. For example, mask 3 (bits 1 and 2) keeps the
            // form's config and message, discarding the passed message, and takes attachments,
            // formValid and draft from the arguments.
            ContactFormConfigApi contactFormConfigApi = null;
            if ((mask & 1) != 0) {
                contactFormConfigApi = form.contactFormConfig;
            }
            if ((mask & 2) != 0) {
                message = form.message;
            }
            // The passed map is stored by reference when bit 4 is clear, so later changes to it
            // show in the new Form.
            Map<String, AttachmentModel> map = attachments;
            if ((mask & 4) != 0) {
                map = form.attachments;
            }
            if ((mask & 8) != 0) {
                formValid = form.formValid;
            }
            if ((mask & 16) != 0) {
                draft = form.draft;
            }
            Intrinsics.checkNotNullParameter(contactFormConfigApi, "contactFormConfigApi");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(map, "attachments");
            Intrinsics.checkNotNullParameter(draft, "draft");
            return new Form(contactFormConfigApi, message, map, formValid, draft);
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Form)) {
                return false;
            }
            Form other = (Form) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
            // equality follows each field's own equals.
            if (!Intrinsics.areEqual(this.contactFormConfig, other.contactFormConfig)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
                return false;
            }
            if (this.formValid != other.formValid) {
                return false;
            }
            if (!Intrinsics.areEqual(this.draft, other.draft)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds the fields in the order config, message, attachments, formValid, draft,
            // multiplying by 31 between steps; the message step goes through d_2.b. formValid adds
            // 1 when true and 0 when false.
            int hashCode = (this.attachments.hashCode() + d_2.b(this.message, this.contactFormConfig.hashCode() * 31, 31)) * 31;
            boolean valid = this.formValid;
            if (valid) {
                valid = true;
            }
            return this.draft.hashCode() + ((hashCode + (valid ? 1 : 0)) * 31);
        }

        public final String toString() {
            ContactFormConfigApi contactFormConfigApi = this.contactFormConfig;
            String messageText = this.message;
            Map<String, AttachmentModel> map = this.attachments;
            boolean valid = this.formValid;
            String draftText = this.draft;
            // Lists the fields in declaration order. The builder, the draft and the closing
            // parenthesis are passed together to a_2.l for the last part.
            StringBuilder sb = new StringBuilder("Form(contactFormConfigApi=");
            sb.append(contactFormConfigApi);
            sb.append(", message=");
            sb.append(messageText);
            sb.append(", attachments=");
            sb.append(map);
            sb.append(", formValid=");
            sb.append(valid);
            sb.append(", draft=");
            return a_2.l(sb, draftText, ")");
        }
    }

    public static final class Sending extends ContactFormState {
        /**
         * Sending and Sent keep Object's equals, so states compare by identity and INSTANCE should
         * be the one used.
         */
        public static final Sending INSTANCE = new Sending();
    }

    public static final class Sent extends ContactFormState {
        public static final Sent INSTANCE = new Sent();
    }

    /**
     * Because this extends BeaconViewState.Failure rather than ContactFormState, a check for
     * ContactFormState does not match a failed state.
     */
    public static final class Failed extends BeaconViewState.Failure {
        public Failed(Throwable th) {
            super(th);
        }
    }
}
