/*
 * Lists the actions the contact and conversation screens can dispatch, each a subclass of one
 * abstract Action type. Parameterless actions are singletons held in INSTANCE and compare by
 * identity. Actions with data keep it in final public fields and reject null arguments at
 * construction through Intrinsics.checkNotNullParameter, which fails naming the parameter. They
 * compare, hash and print by those fields, so two actions built from equal values are
 * interchangeable in equality checks and as map keys. Equality also requires the same subclass:
 * SaveForm and CreateConversationRequest holding equal form values are still unequal.
 */
package app.beacon.contactform;

import android.net.Uri;

import app.beacon.state.Action;

import com.melvinia.beacon.internal.core.model.CustomFieldValue;
import com.melvinia.beacon.internal.domain.model.CustomField;

import formmodel.FormFieldValues;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationActions implements Action {

    public static final class Start extends ConversationActions {
        public static final Start INSTANCE = new Start();
    }

    public static final class Back extends ConversationActions {
        public static final Back INSTANCE = new Back();
    }

    public static final class Open extends ConversationActions {
        public static final Open INSTANCE = new Open();
    }

    public static final class Close extends ConversationActions {
        public static final Close INSTANCE = new Close();
    }

    public static final class Refresh extends ConversationActions {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Clear extends ConversationActions {
        public static final Clear INSTANCE = new Clear();
    }

    public static final class CreateConversationRequest extends ConversationActions {
        public final FormFieldValues formFieldValues;

        public CreateConversationRequest(FormFieldValues value) {
            // The check runs before assignment so an instance never holds null, which hashCode
            // below relies on when it dereferences the field.
            Intrinsics.checkNotNullParameter(value, "formFieldValues");
            this.formFieldValues = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateConversationRequest)) {
                return false;
            }
            CreateConversationRequest otherRequest = (CreateConversationRequest) other;
            // Delegates to FormFieldValues equality, so two requests built from equal form values
            // compare equal.
            if (Intrinsics.areEqual(this.formFieldValues, otherRequest.formFieldValues)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.formFieldValues.hashCode();
        }

        @Override
        public final String toString() {
            FormFieldValues value = this.formFieldValues;
            // The printed label is SendMessage rather than the class name, so log output for this
            // action shows that text.
            return "SendMessage(formFieldValues=" + value + ")";
        }
    }

    /**
     * Each Validate action carries one raw form value. These actions differ only in which field
     * they name and the label toString prints.
     */
    public static final class ValidateName extends ConversationActions {
        public final String name;

        public ValidateName(String nameValue) {
            Intrinsics.checkNotNullParameter(nameValue, "name");
            this.name = nameValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidateName)) {
                return false;
            }
            ValidateName otherValidation = (ValidateName) other;
            // This is a string content comparison, so the same text entered twice gives equal
            // actions; case and whitespace count.
            if (Intrinsics.areEqual(this.name, otherValidation.name)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // String.hashCode agrees with the content equality above, so equal names always hash
            // alike.
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            String value = this.name;
            return "ValidateName(name=" + value + ")";
        }
    }

    public static final class ValidateEmail extends ConversationActions {
        public final String email;

        public ValidateEmail(String value) {
            Intrinsics.checkNotNullParameter(value, "email");
            this.email = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidateEmail)) {
                return false;
            }
            ValidateEmail otherValidation = (ValidateEmail) other;
            // This uses the same content comparison as ValidateName, and only the email text is
            // compared.
            if (Intrinsics.areEqual(this.email, otherValidation.email)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.email.hashCode();
        }

        @Override
        public final String toString() {
            String value = this.email;
            return "ValidateEmail(email=" + value + ")";
        }
    }

    public static final class ValidateMessage extends ConversationActions {
        public final String message;

        public ValidateMessage(String value) {
            Intrinsics.checkNotNullParameter(value, "message");
            this.message = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidateMessage)) {
                return false;
            }
            ValidateMessage otherValidation = (ValidateMessage) other;
            if (Intrinsics.areEqual(this.message, otherValidation.message)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            String value = this.message;
            return "ValidateMessage(message=" + value + ")";
        }
    }

    public static final class ValidateSubject extends ConversationActions {
        public final String subject;

        public ValidateSubject(String value) {
            Intrinsics.checkNotNullParameter(value, "subject");
            this.subject = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidateSubject)) {
                return false;
            }
            ValidateSubject otherValidation = (ValidateSubject) other;
            if (Intrinsics.areEqual(this.subject, otherValidation.subject)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.subject.hashCode();
        }

        @Override
        public final String toString() {
            String value = this.subject;
            return "ValidateSubject(subject=" + value + ")";
        }
    }

    /**
     * Pairs a custom field definition with the value entered for it. Both are null-checked at
     * construction, so neither half can be missing.
     */
    public static final class ValidateCustomField extends ConversationActions {
        public final CustomField field;
        public final CustomFieldValue value;

        public ValidateCustomField(CustomField fieldValue, CustomFieldValue customValue) {
            Intrinsics.checkNotNullParameter(fieldValue, "field");
            Intrinsics.checkNotNullParameter(customValue, "value");
            this.field = fieldValue;
            this.value = customValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidateCustomField)) {
                return false;
            }
            ValidateCustomField otherValidation = (ValidateCustomField) other;
            // The field is compared first, and a mismatch returns false without looking at the
            // values. Both parts must match for the actions to be equal.
            if (!Intrinsics.areEqual(this.field, otherValidation.field)) {
                return false;
            }
            if (Intrinsics.areEqual(this.value, otherValidation.value)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // This is the usual 31-based combination. For example, a field hash of 2 and a value
            // hash of 5 give 2 * 31 + 5 = 67, while swapping them gives 5 * 31 + 2 = 157, so the
            // order of the two parts matters.
            int result = field.hashCode() * 31;
            CustomFieldValue customFieldValue = value;
            return result + customFieldValue.hashCode();
        }

        @Override
        public final String toString() {
            CustomField fieldValue = this.field;
            CustomFieldValue customValue = this.value;
            return "ValidateCustomField(field=" + fieldValue + ", value=" + customValue + ")";
        }
    }

    public static final class AttachmentSelected extends ConversationActions {
        public final Uri fileUri;

        /**
         * The Uri is stored without the null check the other payload actions apply.
         */
        public AttachmentSelected(Uri value) {
            this.fileUri = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentSelected)) {
                return false;
            }
            AttachmentSelected otherSelected = (AttachmentSelected) other;
            if (Intrinsics.areEqual(this.fileUri, otherSelected.fileUri)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Dereferences fileUri, so an action built with a null Uri throws NullPointerException
            // when hashed. Equals still handles null through Intrinsics.areEqual.
            return this.fileUri.hashCode();
        }

        @Override
        public final String toString() {
            Uri value = this.fileUri;
            return "AttachmentSelected(fileUri=" + value + ")";
        }
    }

    public static final class DeleteAttachment extends ConversationActions {
        /**
         * Identifies the attachment by name only, so two deletions of the same name are equal
         * actions.
         */
        public final String fileName;

        public DeleteAttachment(String fileNameValue) {
            Intrinsics.checkNotNullParameter(fileNameValue, "fileName");
            this.fileName = fileNameValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteAttachment)) {
                return false;
            }
            DeleteAttachment otherAttachment = (DeleteAttachment) other;
            if (Intrinsics.areEqual(this.fileName, otherAttachment.fileName)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.fileName.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.j("DeleteAttachment(fileName=", this.fileName, ")");
        }
    }

    public static final class SaveForm extends ConversationActions {
        public final FormFieldValues formFieldValues;

        public SaveForm(FormFieldValues value) {
            Intrinsics.checkNotNullParameter(value, "formFieldValues");
            this.formFieldValues = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveForm)) {
                return false;
            }
            SaveForm otherForm = (SaveForm) other;
            // Equality follows FormFieldValues equality, so saving unchanged values again produces
            // an action equal to the previous one.
            if (Intrinsics.areEqual(this.formFieldValues, otherForm.formFieldValues)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.formFieldValues.hashCode();
        }

        @Override
        public final String toString() {
            FormFieldValues value = this.formFieldValues;
            return "SaveForm(formFieldValues=" + value + ")";
        }
    }
}
