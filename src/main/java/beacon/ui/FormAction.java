/*
 * Defines the reply-form actions: loading the form, sending a reply with attachments, picking and
 * deleting attachments, validating text and closing the screen. Each variant that carries data
 * compares, hashes and prints by all of its fields. Most variants null-check those fields in the
 * constructor. FormClose has no fields and is a singleton compared by identity.
 */
package beacon.ui;

import android.net.Uri;
import app.beacon.state.Action;
import model.AttachmentModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormAction implements Action {

    public static final class LoadForm extends FormAction {

        public final String conversationId;

        public LoadForm(String conversationId) {
            super();
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            // The null check precedes the assignment, so hashCode can call
            // conversationId.hashCode() without a guard.
            this.conversationId = conversationId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadForm)) {
                return false;
            }
            return Intrinsics.areEqual(this.conversationId, ((LoadForm) obj).conversationId);
        }

        public int hashCode() {
            return this.conversationId.hashCode();
        }

        public String toString() {
            return "LoadForm(conversationId=" + this.conversationId + ")";
        }
    }

    public static final class SendReply extends FormAction {
        public final String conversationId;
        public final String message;
        /**
         * Compared with List.equals, so the same attachments in another order make a different
         * action.
         */
        public final List<AttachmentModel> attachments;

        public SendReply(String conversationId, String message, List<AttachmentModel> attachments) {
            super();
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(message, "message");
            // The arguments are checked in order, so a null conversationId fails first even when
            // message is also null.
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            this.conversationId = conversationId;
            this.message = message;
            this.attachments = attachments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendReply)) {
                return false;
            }
            SendReply sendReply = (SendReply) obj;
            // All three fields must match, checked left to right, so a differing conversationId
            // ends the comparison before the lists are compared.
            return Intrinsics.areEqual(this.conversationId, sendReply.conversationId) && Intrinsics.areEqual(this.message, sendReply.message) && Intrinsics.areEqual(this.attachments, sendReply.attachments);
        }

        public int hashCode() {
            // Folds the three hashes with the multiplier 31 in field order; for hashes 1, 2 and 3
            // this gives (1*31+2)*31+3 = 1026.
            return (((this.conversationId.hashCode() * 31) + this.message.hashCode()) * 31) + this.attachments.hashCode();
        }

        public String toString() {
            return "SendReply(conversationId=" + this.conversationId + ", message=" + this.message + ", attachments=" + this.attachments + ")";
        }
    }

    public static final class AttachmentSelected extends FormAction {
        public final Uri fileUri;

        /**
         * There is no null check here, unlike the other actions; a null uri hashes as zero.
         */
        public AttachmentSelected(Uri uri) {
            this.fileUri = uri;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentSelected)) {
                return false;
            }
            // Uri.equals is reached through Intrinsics.areEqual, so two equal Uri values match
            // even as different objects.
            return Intrinsics.areEqual(this.fileUri, ((AttachmentSelected) obj).fileUri);
        }

        public int hashCode() {
            return this.fileUri == null ? 0 : this.fileUri.hashCode();
        }

        public String toString() {
            // A null uri prints as the text null rather than failing.
            return "AttachmentSelected(fileUri=" + this.fileUri + ")";
        }
    }

    public static final class DeleteAttachment extends FormAction {

        /**
         * Identifies the attachment only by its file name, so two DeleteAttachment actions with
         * the same name are equal.
         */
        public final String fileName;

        public DeleteAttachment(String fileName) {
            super();
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.fileName = fileName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteAttachment)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileName, ((DeleteAttachment) obj).fileName);
        }

        public int hashCode() {
            return this.fileName.hashCode();
        }

        public String toString() {
            return "DeleteAttachment(fileName=" + this.fileName + ")";
        }
    }

    public static final class ValidateForm extends FormAction {
        public final String message;

        /**
         * The message is not null-checked; equals and hashCode both handle a null message.
         */
        public ValidateForm(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidateForm)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((ValidateForm) obj).message);
        }

        public int hashCode() {
            return this.message == null ? 0 : this.message.hashCode();
        }

        public String toString() {
            // A null message prints as the text null.
            return "ValidateForm(message=" + this.message + ")";
        }
    }


    public static final class CloseScreen extends FormAction {

        public final String conversationId;
        /**
         * draft may be null; equals and hashCode both handle it.
         */
        public final String draft;

        public CloseScreen(String conversationId, String draft) {
            super();
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            this.conversationId = conversationId;
            this.draft = draft;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloseScreen)) {
                return false;
            }
            CloseScreen closeScreen = (CloseScreen) obj;
            // A null draft equals only another null draft.
            return Intrinsics.areEqual(this.conversationId, closeScreen.conversationId) && Intrinsics.areEqual(this.draft, closeScreen.draft);
        }

        public int hashCode() {
            // With a null draft the result is 31 times the conversation id hash; for example, an
            // id hash of 4 gives 124.
            return (this.conversationId.hashCode() * 31) + (this.draft == null ? 0 : this.draft.hashCode());
        }

        public String toString() {
            return "CloseScreen(conversationId=" + this.conversationId + ", draft=" + this.draft + ")";
        }
    }

    public static final class FormClose extends FormAction {
        /**
         * Has no fields and no equals override, so only identity with INSTANCE identifies it.
         */
        public static final FormClose INSTANCE = new FormClose();
    }
}
