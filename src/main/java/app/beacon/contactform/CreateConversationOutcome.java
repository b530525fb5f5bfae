/*
 * Models the states the contact form screen can be in around creating a conversation: uploading an
 * attachment, two failure kinds, a validation error, success, and the loaded form. Loaded is the
 * rich state. It holds agents, custom fields with their entered values, attachments by key,
 * missing fields, a validity flag, prefill data and a visitor flag. New Loaded values can be
 * derived from an existing one through copy$default, which takes a bit mask that chooses which
 * fields to keep. ValidationError, CreateConversationSuccess and Loaded compare by value.
 * Uploading defines no equals, so two Uploading states compare by identity even when they name the
 * same file.
 */
package app.beacon.contactform;

import com.melvinia.beacon.internal.core.model.ContactFormConfigApi;
import com.melvinia.beacon.internal.domain.model.CustomField;
import com.melvinia.beacon.model.PreFilledForm;

import app.beacon.state.BeaconViewState;

import chat.ChatAgents;

import formmodel.AttachmentModel;
import formmodel.MissingFields;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreateConversationOutcome implements BeaconViewState {

    public static final class Uploading extends CreateConversationOutcome {
        public final String attachmentFileName;

        public Uploading(String fileNameValue) {
            // Rejects null, so attachmentFileName is never null in this state.
            Intrinsics.checkNotNullParameter(fileNameValue, "attachmentFileName");
            this.attachmentFileName = fileNameValue;
        }
    }

    public static final class SubmitFailed extends Failure {

        public SubmitFailed(Throwable exception) {
            // Both failure kinds pass their Throwable unchanged to Failure's constructor; they
            // differ only by class.
            super(exception);
        }
    }

    public static final class CreateConversationFailure extends Failure {

        public CreateConversationFailure(Throwable exception) {
            super(exception);
        }
    }

    public static final class ValidationError extends CreateConversationOutcome {
        public final MissingFields missingFields;

        public ValidationError(MissingFields missingFields) {
            // missingFields is stored without a null check, and hashCode below dereferences it, so
            // hashing needs a non-null value.
            this.missingFields = missingFields;
        }

        @Override
        public boolean equals(Object other) {
            // The branches run in reverse order from the other classes: the identity case returns
            // true at the end, and otherwise the type and missingFields decide the result.
            if (this != other) {
                if (!(other instanceof ValidationError)) return false;
                ValidationError otherError = (ValidationError) other;
                if (Intrinsics.areEqual(this.missingFields, otherError.missingFields)) {
                    return true;
                }
                return false;

            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.missingFields.hashCode();
        }

        @Override
        public String toString() {
            MissingFields fields = this.missingFields;
            return "FormValidationError(missingFields=" + fields + ")";
        }
    }

    public static final class CreateConversationSuccess extends CreateConversationOutcome {
        public final boolean showPreviousMessages;

        public CreateConversationSuccess(boolean value) {
            this.showPreviousMessages = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateConversationSuccess)) {
                return false;
            }
            if (this.showPreviousMessages == ((CreateConversationSuccess) other).showPreviousMessages) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false.
            int value = this.showPreviousMessages ? 1 : 0;
            if (value != 0) {
                return 1;
            }
            return value;
        }

        @Override
        public String toString() {
            boolean value = this.showPreviousMessages;
            // Printed as MessageSent rather than the class name.
            return "MessageSent(showPreviousMessages=" + value + ")";
        }
    }

    public static final class Loaded extends CreateConversationOutcome {
        public final ChatAgents agents;
        /**
         * Attachments keyed by string. copy$default can swap this whole map while keeping the
         * other fields.
         */
        public final Map<String, AttachmentModel> attachments;
        public final ContactFormConfigApi contactFormConfigApi;
        /**
         * Entered custom field values keyed by an integer. The shorter constructor starts this map
         * empty.
         */
        public final Map<Integer, String> customFieldValues;
        public final List<CustomField> customFields;
        /**
         * Defaults to false when the shorter constructor is used.
         */
        public final boolean formValid;
        public final boolean isVisitor;
        public final MissingFields missingFields;
        public final PreFilledForm prefill;

        public Loaded(ChatAgents agentsValue, List<CustomField> customFieldsValue, ContactFormConfigApi contactConfigValue, Map<String, AttachmentModel> attachmentMap, MissingFields missingValue, boolean value, PreFilledForm prefillForm, Map<Integer, String> customFieldValueMap, boolean visitorValue) {
            Intrinsics.checkNotNullParameter(agentsValue, "agents");
            Intrinsics.checkNotNullParameter(customFieldsValue, "customFields");
            Intrinsics.checkNotNullParameter(contactConfigValue, "contactFormConfigApi");
            Intrinsics.checkNotNullParameter(attachmentMap, "attachments");
            Intrinsics.checkNotNullParameter(missingValue, "missingFields");
            Intrinsics.checkNotNullParameter(prefillForm, "prefill");
            Intrinsics.checkNotNullParameter(customFieldValueMap, "customFieldValues");
            this.agents = agentsValue;
            this.customFields = customFieldsValue;
            this.contactFormConfigApi = contactConfigValue;
            this.attachments = attachmentMap;
            this.missingFields = missingValue;
            // Only formValid and isVisitor skip the null checks above, because they are
            // primitives.
            this.formValid = value;
            this.prefill = prefillForm;
            this.customFieldValues = customFieldValueMap;
            this.isVisitor = visitorValue;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loaded)) {
                return false;
            }
            Loaded otherForm = (Loaded) other;
            if (!Intrinsics.areEqual(this.agents, otherForm.agents)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customFields, otherForm.customFields)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactFormConfigApi, otherForm.contactFormConfigApi)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachments, otherForm.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.missingFields, otherForm.missingFields)) {
                return false;
            }
            if (this.formValid != otherForm.formValid) {
                return false;
            }
            if (!Intrinsics.areEqual(this.prefill, otherForm.prefill)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customFieldValues, otherForm.customFieldValues)) {
                return false;
            }
            // Fields are compared in constructor parameter order and the first mismatch returns
            // false. The two flags are compared with == because they are primitives.
            if (this.isVisitor == otherForm.isVisitor) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines all nine fields in the same order as equals, with a multiply-by-31 step
            // between each, so equal states hash alike. Each boolean adds 1 or 0 before the next
            // multiplication.
            int result = this.agents.hashCode() * 31;
            int customFieldHash = android.support.v4.media.b_2.c(this.customFields, result, 31);
            result = (customFieldHash + this.contactFormConfigApi.hashCode()) * 31;
            result = (result + this.attachments.hashCode()) * 31;
            result = (result + this.missingFields.hashCode()) * 31;
            int formValidFlag = this.formValid ? 1 : 0;
            if (formValidFlag != 0) {
                formValidFlag = 1;
            }
            result = (result + formValidFlag) * 31;
            result = (result + this.prefill.hashCode()) * 31;
            result = (result + this.customFieldValues.hashCode()) * 31;
            int visitorFlag = this.isVisitor ? 1 : 0;
            if (visitorFlag != 0) {
                visitorFlag = 1;
            }
            return result + visitorFlag;
        }

        @Override
        public String toString() {
            ChatAgents chatAgents = this.agents;
            List<CustomField> list = this.customFields;
            ContactFormConfigApi configApi = this.contactFormConfigApi;
            Map<String, AttachmentModel> attachmentMap = this.attachments;
            MissingFields fields = this.missingFields;
            boolean valid = this.formValid;
            PreFilledForm prefillForm = this.prefill;
            Map<Integer, String> valueMap = this.customFieldValues;
            boolean visitorFlag = this.isVisitor;
            return "Form(agents=" + chatAgents + ", customFields=" + list + ", contactFormConfigApi=" + configApi + ", attachments=" + attachmentMap + ", missingFields=" + fields + ", formValid=" + valid + ", prefill=" + prefillForm + ", customFieldValues=" + valueMap + ", isVisitor=" + visitorFlag + ")";
        }

        public Loaded(ChatAgents agents, List<CustomField> customFields, ContactFormConfigApi contactFormConfigApi, Map<String, AttachmentModel> attachments, MissingFields missingFields, PreFilledForm preFilledForm, boolean isVisitor) {
            // Starts with formValid set to false and a new empty LinkedHashMap for
            // customFieldValues. Each state built this way gets its own map, and the map keeps
            // entered values in insertion order.
            this(agents, customFields, contactFormConfigApi, attachments, missingFields, false, preFilledForm, new LinkedHashMap(), isVisitor);
        }

        /**
         * Each set bit in defaultFlags copies a field from loaded: 1 agents, 2 customFields, 4
         * contactFormConfigApi, 8 attachments, 0x10 missingFields, 0x20 formValid, 0x40 prefill,
         * 0x80 customFieldValues, 0x100 isVisitor. When their bit is clear, only attachments,
         * missingFields and formValid take the caller's argument. The other reference fields stay
         * null and fail the checks below, and a clear 0x100 gives false. For example, flags 0x1C7
         * (455) keep everything except those three fields, which then come from the arguments.
         */
        public static Loaded copy$default(Loaded loaded,
                                          LinkedHashMap linkedAttachments, MissingFields fields, boolean isValid, int defaultFlags) {
            ChatAgents chatAgents = null;
            if ((defaultFlags & 1) != 0) {
                chatAgents = loaded.agents;
            }
            List<CustomField> list = null;
            if ((defaultFlags & 2) != 0) {
                list = loaded.customFields;
            }
            ContactFormConfigApi configApi = null;
            if ((defaultFlags & 4) != 0) {
                configApi = loaded.contactFormConfigApi;
            }
            Map<String, AttachmentModel> attachmentMap;
            if ((defaultFlags & 8) != 0) {
                attachmentMap = loaded.attachments;
            } else {
                attachmentMap = linkedAttachments;
            }
            MissingFields missing = (defaultFlags & 0x10) != 0 ? loaded.missingFields : fields;
            boolean valid = (defaultFlags & 0x20) != 0 ? loaded.formValid : isValid;
            PreFilledForm preFilledForm = null;
            if ((defaultFlags & 0x40) != 0) {
                preFilledForm = loaded.prefill;
            }
            Map<Integer, String> valueMap = (defaultFlags & 0x80) != 0 ? loaded.customFieldValues : null;
            boolean visitorFlag = (defaultFlags & 0x100) != 0 ? loaded.isVisitor : false;
            // These checks run after selection. A clear bit for agents, customFields,
            // contactFormConfigApi, prefill or customFieldValues, or a null argument for a
            // replaced field, fails here before any state is built.
            Intrinsics.checkNotNullParameter(chatAgents, "agents");
            Intrinsics.checkNotNullParameter(list, "customFields");
            Intrinsics.checkNotNullParameter(configApi, "contactFormConfigApi");
            Intrinsics.checkNotNullParameter(attachmentMap, "attachments");
            Intrinsics.checkNotNullParameter(missing, "missingFields");
            Intrinsics.checkNotNullParameter(preFilledForm, "prefill");
            Intrinsics.checkNotNullParameter(valueMap, "customFieldValues");
            return new Loaded(chatAgents, list, configApi, attachmentMap, missing, valid, preFilledForm, valueMap, visitorFlag);
        }
    }
}
