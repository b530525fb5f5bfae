/*
 * Models the three layouts the ask and answers screen can take as one closed set of immutable
 * values. AskAnswers carries the tab, suggestions, agents, two flags, the focus mode and a
 * signature. AnswersOnly carries only suggestions and a signature, and AskOnly adds a chatEnabled
 * flag to the ask side. Every field is set once in a constructor, and equals and hashCode cover
 * all fields, so two states built from equal data compare equal. AskAnswers and AskOnly also offer
 * static copy methods that rebuild a state from a source and a bit mask.
 */
package app.conversation.state;

import com.melvinia.beacon.internal.domain.model.ArticleUI;
import com.melvinia.beacon.internal.domain.model.BeaconAgent;
import com.melvinia.beacon.model.FocusMode;

import app.beacon.ui.BeaconMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** States of the ask and answers screen */
public abstract class AskState {

    /**
     * The constructor is private, so the nested classes are the only subclasses and callers can
     * treat AskAnswers, AnswersOnly and AskOnly as the full set of cases.
     */
    private AskState() {
    }

    /** Answers and ask are enabled */
    public static final class AskAnswers extends AskState {
        /** The tab that is currently visible to the user */
        public final BeaconMode currentTab;

        /** Suggested articles */
        public final List<ArticleUI> suggestions;

        /** The beacon agents */
        public final List<BeaconAgent> agents;

        /** True if previous messages should be shown */
        public final boolean showPreviousMessages;

        /** True if chat agents are available */
        public final boolean chatAgentsAvailable;

        /** The focus mode */
        public final FocusMode focusMode;

        /**
         * Stored as given and included in toString, hashCode and equals, so two states that differ
         * only in signature are not equal.
         */
        public final String signature;

        public AskAnswers(
            final BeaconMode currentTab,
            final List<? extends ArticleUI> suggestions,
            final List<BeaconAgent> agents,
            final boolean showPreviousMessages,
            final boolean chatAgentsAvailable,
            final FocusMode focusMode,
            final String signature
        ) {
            // These checks throw before any field is assigned, so no half-built state is ever
            // returned.
            Intrinsics.checkNotNullParameter(currentTab, "currentTab");
            Intrinsics.checkNotNullParameter(agents, "agents");
            Intrinsics.checkNotNullParameter(focusMode, "focusMode");
            Intrinsics.checkNotNullParameter(signature, "signature");

            this.currentTab = currentTab;
            // The cast changes only the static element type; the caller's list object itself is
            // stored, so later changes to that list show through this state's toString, hashCode
            // and equals.
            this.suggestions = (List<ArticleUI>) suggestions;
            this.agents = agents;
            this.showPreviousMessages = showPreviousMessages;
            this.chatAgentsAvailable = chatAgentsAvailable;
            this.focusMode = focusMode;
            this.signature = signature;
        }

        @Override
        public final String toString() {
            // The output lists all seven fields in declaration order, each through its own
            // toString, for example AskAnswers(currentTab=..., suggestions=[...], ...,
            // signature=...).
            final BeaconMode currentTab = this.currentTab;
            final List<ArticleUI> suggestions = this.suggestions;
            final List<BeaconAgent> agents = this.agents;
            final boolean showPreviousMessages = this.showPreviousMessages;
            final boolean chatAgentsAvailable = this.chatAgentsAvailable;
            final FocusMode focusMode = this.focusMode;
            final String signature = this.signature;
            return (
                "AskAnswers(" +
                "currentTab=" +
                currentTab +
                ", " +
                "suggestions=" +
                suggestions +
                ", " +
                "agents=" +
                agents +
                ", " +
                "showPreviousMessages=" +
                showPreviousMessages +
                ", " +
                "chatAgentsAvailable=" +
                chatAgentsAvailable +
                ", " +
                "focusMode=" +
                focusMode +
                ", " +
                "signature=" +
                signature +
                ")"
            );
        }

        @Override
        public final int hashCode() {
            // The fields are folded in the same order equals checks them, with multiplier 31 and
            // booleans adding 1 or 0. For example, two states that differ only in
            // showPreviousMessages get hashes 31^3 = 29791 apart, because three more
            // multiplications follow that step.
            int result = currentTab.hashCode();
            result = (31 * result) + suggestions.hashCode();
            result = (31 * result) + agents.hashCode();
            result = (31 * result) + (showPreviousMessages ? 1 : 0);
            result = (31 * result) + (chatAgentsAvailable ? 1 : 0);
            result = (31 * result) + focusMode.hashCode();
            result = (31 * result) + signature.hashCode();
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AskAnswers)) {
                return false;
            }

            AskAnswers o = ((AskAnswers) other);

            // currentTab and focusMode are compared by identity, and the other references through
            // Intrinsics.areEqual, which handles null and otherwise calls equals; identity-equal
            // values also have equal hashes, so the hashCode contract holds.
            if (this.currentTab != o.currentTab) return false;
            if (!Intrinsics.areEqual(this.suggestions, o.suggestions)) return false;
            if (!Intrinsics.areEqual(this.agents, o.agents)) return false;
            if (this.showPreviousMessages != o.showPreviousMessages) return false;
            if (this.chatAgentsAvailable != o.chatAgentsAvailable) return false;
            if (this.focusMode != o.focusMode) return false;
            //noinspection SimplifiableIfStatement
            if (!Intrinsics.areEqual(this.signature, o.signature)) return false;
            return true;
        }

        /**
         * Copies the state; a value whose bit is set in the mask is taken from the source,
         * the values that cannot be passed in are null otherwise.
         */
        public static AskAnswers copy(
            final AskAnswers source,
            final BeaconMode currentTab,
            final boolean showPreviousMessages,
            final boolean chatAgentsAvailable,
            final int mask
        ) {
            // Bit 1 picks the source tab over the argument, bit 8 the source showPreviousMessages
            // and bit 16 the source chatAgentsAvailable. For example, mask 102 (2|4|32|64) keeps
            // suggestions, agents, focusMode and signature from the source and takes the tab and
            // both flags from the arguments.
            final BeaconMode newCurrentTab = ((mask & 1) != 0) ? (source.currentTab) : (currentTab);
            final List<ArticleUI> suggestions = ((mask & 2) != 0) ? (source.suggestions) : null;
            final List<BeaconAgent> agents = ((mask & 4) != 0) ? (source.agents) : null;
            final boolean newShowPreviousMessages = ((mask & 8) != 0) ? (source.showPreviousMessages) : (showPreviousMessages);
            final boolean newChatAgentsAvailable = ((mask & 16) != 0) ? (source.chatAgentsAvailable) : (chatAgentsAvailable);
            final FocusMode focusMode = ((mask & 32) != 0) ? (source.focusMode) : null;
            final String signature = ((mask & 64) != 0) ? (source.signature) : null;
            // These checks throw on any null chosen above, so a caller must set bits 2, 4, 32 and
            // 64, and must pass a non-null currentTab whenever bit 1 is clear.
            Intrinsics.checkNotNullParameter(newCurrentTab, "currentTab");
            Intrinsics.checkNotNullParameter(suggestions, "suggestions");
            Intrinsics.checkNotNullParameter(agents, "agents");
            Intrinsics.checkNotNullParameter(focusMode, "focusMode");
            Intrinsics.checkNotNullParameter(signature, "signature");
            return new AskAnswers(newCurrentTab, suggestions, agents, newShowPreviousMessages, newChatAgentsAvailable, focusMode, signature);
        }
    }

    /** Only Answers is enabled */
    public static final class AnswersOnly extends AskState {
        public final List<ArticleUI> suggestions;
        public final String signature;

        /**
         * The constructor accepts only an ArrayList but exposes it as a List; it stores the same
         * object the caller passed, and only signature is checked for null.
         */
        public AnswersOnly(final ArrayList<ArticleUI> suggestions, final String signature) {
            Intrinsics.checkNotNullParameter(signature, "signature");
            this.suggestions = suggestions;
            this.signature = signature;
        }

        @Override
        public final String toString() {
            final List<ArticleUI> suggestions = this.suggestions;
            final String signature = this.signature;
            return ("AnswersOnly(" + "suggestions=" + suggestions + ", " + "signature=" + signature + ")");
        }

        @Override
        public final int hashCode() {
            // The result is 31 * suggestions.hashCode() + signature.hashCode(). For example, an
            // empty list, which hashes to 1 under the List contract, with a signature whose hash
            // is h gives 31 + h.
            int result = suggestions.hashCode();
            result = (31 * result) + signature.hashCode();
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AnswersOnly)) {
                return false;
            }

            AnswersOnly o = ((AnswersOnly) other);

            // Intrinsics.areEqual handles null and otherwise calls equals, so the list elements
            // and the signature text decide equality rather than identity.
            if (!Intrinsics.areEqual(this.suggestions, o.suggestions)) return false;
            //noinspection SimplifiableIfStatement
            if (!Intrinsics.areEqual(this.signature, o.signature)) return false;
            return true;
        }
    }

    /** Only Ask is enabled */
    public static final class AskOnly extends AskState {
        public final boolean showPreviousMessages;
        public final boolean chatAgentsAvailable;
        /**
         * Only AskOnly carries this flag; AskAnswers has no counterpart to it.
         */
        public final boolean chatEnabled;
        public final List<BeaconAgent> agents;
        public final String signature;

        public AskOnly(
            final boolean showPreviousMessages,
            final boolean chatAgentsAvailable,
            final boolean chatEnabled,
            final List<BeaconAgent> agents,
            final String signature
        ) {
            // Both references throw here on null, so hashCode and equals can dereference them
            // without checks.
            Intrinsics.checkNotNullParameter(agents, "agents");
            Intrinsics.checkNotNullParameter(signature, "signature");
            this.showPreviousMessages = showPreviousMessages;
            this.chatAgentsAvailable = chatAgentsAvailable;
            this.chatEnabled = chatEnabled;
            this.agents = agents;
            this.signature = signature;
        }

        @Override
        public final String toString() {
            final boolean showPreviousMessages = this.showPreviousMessages;
            final boolean chatAgentsAvailable = this.chatAgentsAvailable;
            final boolean chatEnabled = this.chatEnabled;
            final List<BeaconAgent> agents = this.agents;
            final String signature = this.signature;
            return (
                "AskOnly(" +
                "showPreviousMessages=" +
                showPreviousMessages +
                ", " +
                "chatAgentsAvailable=" +
                chatAgentsAvailable +
                ", " +
                "chatEnabled=" +
                chatEnabled +
                ", " +
                "agents=" +
                agents +
                ", " +
                "signature=" +
                signature +
                ")"
            );
        }

        @Override
        public final int hashCode() {
            // The three flags are folded first. For example, true, false, true yields 1, then 31,
            // then 31*31+1 = 962, before agents and signature are added in.
            int result = showPreviousMessages ? 1 : 0;
            result = (31 * result) + (chatAgentsAvailable ? 1 : 0);
            result = (31 * result) + (chatEnabled ? 1 : 0);
            result = (31 * result) + agents.hashCode();
            result = (31 * result) + signature.hashCode();
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AskOnly)) {
                return false;
            }

            AskOnly o = ((AskOnly) other);

            // The cheap boolean comparisons run before the list and string comparisons, so states
            // that differ in a flag are rejected without walking the agents list.
            if (this.showPreviousMessages != o.showPreviousMessages) return false;
            if (this.chatAgentsAvailable != o.chatAgentsAvailable) return false;
            if (this.chatEnabled != o.chatEnabled) return false;
            if (!Intrinsics.areEqual(this.agents, o.agents)) return false;
            //noinspection SimplifiableIfStatement
            if (!Intrinsics.areEqual(this.signature, o.signature)) return false;
            return true;
        }

        /**
         * Copies the state; a value whose bit is set in the mask is taken from the source,
         * otherwise chatEnabled is false and the agents and signature are null.
         */
        public static AskOnly copy(
            final AskOnly source,
            final boolean showPreviousMessages,
            final boolean chatAgentsAvailable,
            final int mask
        ) {
            // Bits 1 and 2 choose between the source and the arguments for the two flags. For
            // example, mask 28 (4|8|16) keeps chatEnabled, agents and signature from the source
            // and takes both flags from the arguments.
            final boolean newShowPreviousMessages = ((mask & 1) != 0) ? (source.showPreviousMessages) : (showPreviousMessages);
            final boolean newChatAgentsAvailable = ((mask & 2) != 0) ? (source.chatAgentsAvailable) : (chatAgentsAvailable);
            final boolean chatEnabled = ((mask & 4) != 0) ? (source.chatEnabled) : false;
            final List<BeaconAgent> agents = ((mask & 8) != 0) ? (source.agents) : null;
            final String signature = ((mask & 16) != 0) ? (source.signature) : null;
            // These checks throw when bit 8 or 16 was clear, since the value is then null, so
            // callers must set both bits.
            Intrinsics.checkNotNullParameter(agents, "agents");
            Intrinsics.checkNotNullParameter(signature, "signature");
            return new AskOnly(newShowPreviousMessages, newChatAgentsAvailable, chatEnabled, agents, signature);
        }
    }
}
