/*
 * Models the states a beacon screen can be in, as one abstract BeaconViewState with nested final
 * subclasses. Initial and Closed are field-less states reached through their shared instance. Ask
 * records whether earlier messages exist, whether chat agents are available, and the agents.
 * Results wraps either a ConversationState search answer or a list of ArticleUI suggestions.
 * Active pairs an Ask with one Results kind plus a focus mode and current tab. Every data-carrying
 * state is immutable and compares, hashes and prints all its fields, so any change means building
 * a new state.
 */
package beacon.ui;

import app.beacon.state.BeaconViewState;
import app.beacon.ui.BeaconMode;
import app.conversation.state.ConversationState;
import chat.ChatAgents;
import com.melvinia.beacon.internal.domain.model.ArticleUI;
import com.melvinia.beacon.model.FocusMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class CustomerMessageViewHolder implements BeaconViewState {

  /**
   * No fields and no equals override, so only identity matches; compare against and pass the
   * shared instance.
   */
  public static final class Initial extends CustomerMessageViewHolder {
    public static final Initial instance = new Initial();
  }

  public static final class Closed extends CustomerMessageViewHolder {
    public static final Closed instance = new Closed();
  }

  public static final class Ask extends CustomerMessageViewHolder {
    public final boolean hasPreviousMessages;
    public final boolean chatAgentsAvailable;
    public final ChatAgents agents;

    public Ask(boolean hasPreviousMessages, boolean chatAgentsAvailable, ChatAgents agents) {
      this.hasPreviousMessages = hasPreviousMessages;
      this.chatAgentsAvailable = chatAgentsAvailable;
      this.agents = agents;
    }

    /**
     * Equal only when all three fields match; the same object short-circuits to true before any
     * field is read.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Ask) {
          Ask ask = (Ask) obj;
          if (this.hasPreviousMessages == ask.hasPreviousMessages) {
            if (!(this.chatAgentsAvailable == ask.chatAgentsAvailable) || !Intrinsics.areEqual(this.agents, ask.agents)) {
              return false;
            }
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Booleans map to 1 or 0 and fold with factor 31: hasPreviousMessages true and
     * chatAgentsAvailable false give (31+0)*31 = 961, to which the agents hash is added.
     */
    public int hashCode() {
      int result = (this.hasPreviousMessages ? 1 : 0) * 31;
      result = (result + (this.chatAgentsAvailable ? 1 : 0)) * 31;
      return result + this.agents.hashCode();
    }

    public String toString() {
      StringBuilder m = new StringBuilder("Ask(hasPreviousMessages=");
      m.append(this.hasPreviousMessages);
      m.append(", chatAgentsAvailable=");
      m.append(this.chatAgentsAvailable);
      m.append(", agents=");
      m.append(this.agents);
      m.append(")");
      return m.toString();
    }

    /**
     * Returns a new Ask with only chatAgentsAvailable replaced, carrying over hasPreviousMessages
     * and agents; the given Ask keeps its values since its fields are final. Throws through the
     * Kotlin null check when that Ask's agents is null.
     */
    public static Ask withChatAgentsAvailable$default(Ask ask, boolean chatAgentsAvailable) {
      ChatAgents chatAgents = ask.agents;
      Intrinsics.checkNotNullParameter(chatAgents, "agents");
      return new Ask(ask.hasPreviousMessages, chatAgentsAvailable, chatAgents);
    }
  }

  /**
   * Common supertype of the two answer kinds; each Active subtype holds the matching concrete one,
   * not this base type.
   */
  public static abstract class Results extends CustomerMessageViewHolder {

    public static final class SearchAnswer extends Results {
      public final ConversationState searchResult;

      /**
       * searchResult must be non-null, so hashCode can delegate to it directly.
       */
      public SearchAnswer(ConversationState searchResult) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        this.searchResult = searchResult;
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof SearchAnswer) {
            if (Intrinsics.areEqual(this.searchResult, ((SearchAnswer) obj).searchResult)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      public int hashCode() {
        return this.searchResult.hashCode();
      }

      public String toString() {
        StringBuilder m = new StringBuilder("WithSearch(searchResult=");
        m.append(this.searchResult);
        m.append(")");
        return m.toString();
      }
    }

    /**
     * Equality goes through List.equals via areEqual, so two instances match only when their lists
     * hold equal elements in the same order.
     */
    public static final class SuggestionResults extends Results {
      public final List<ArticleUI> suggestions;

      /**
       * The wildcard parameter is narrowed to List<ArticleUI> by an unchecked cast; the field
       * keeps the very list object the caller passed.
       */
      public SuggestionResults(List<? extends ArticleUI> suggestions) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.suggestions = (List<ArticleUI>) suggestions;
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof SuggestionResults) {
            if (Intrinsics.areEqual(this.suggestions, ((SuggestionResults) obj).suggestions)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      public int hashCode() {
        return this.suggestions.hashCode();
      }

      public String toString() {
        StringBuilder m = new StringBuilder("WithSuggestions(suggestions=");
        m.append(this.suggestions);
        m.append(")");
        return m.toString();
      }
    }
  }

  public static abstract class Active extends CustomerMessageViewHolder {

    /**
     * Pairs an Ask with a search answer; the constructor null-checks only focusMode and
     * currentTab, not ask or answer.
     */
    public static final class ActiveWithSearch extends Active {
      public final Ask ask;
      public final Results.SearchAnswer answer;
      public final FocusMode focusMode;
      public final BeaconMode currentTab;

      public ActiveWithSearch(Ask ask, Results.SearchAnswer answer, FocusMode focusMode, BeaconMode currentTab) {
        Intrinsics.checkNotNullParameter(focusMode, "focusMode");
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        this.ask = ask;
        this.answer = answer;
        this.focusMode = focusMode;
        this.currentTab = currentTab;
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof ActiveWithSearch) {
            ActiveWithSearch activeWithSearch = (ActiveWithSearch) obj;
            if (Intrinsics.areEqual(this.ask, activeWithSearch.ask) && Intrinsics.areEqual(this.answer, activeWithSearch.answer) && Intrinsics.areEqual(this.focusMode, activeWithSearch.focusMode) && Intrinsics.areEqual(this.currentTab, activeWithSearch.currentTab)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      /**
       * Folds the four field hashes left to right with factor 31, ((ask*31 + answer)*31 +
       * focusMode)*31 + currentTab, over the same fields equals compares.
       */
      public int hashCode() {
        int result = this.ask.hashCode() * 31;
        result = (result + this.answer.hashCode()) * 31;
        result = (result + this.focusMode.hashCode()) * 31;
        return result + this.currentTab.hashCode();
      }

      public String toString() {
        StringBuilder m = new StringBuilder("WithSearch(ask=");
        m.append(this.ask);
        m.append(", answer=");
        m.append(this.answer);
        m.append(", focusMode=");
        m.append(this.focusMode);
        m.append(", currentTab=");
        m.append(this.currentTab);
        m.append(")");
        return m.toString();
      }
    }

    /**
     * Same shape as ActiveWithSearch but holding SuggestionResults; equals tests the exact class,
     * so it never equals an ActiveWithSearch even with equal ask, focus mode and tab.
     */
    public static final class ActiveWithSuggestions extends Active {
      public final Ask ask;
      public final Results.SuggestionResults answer;
      public final FocusMode focusMode;
      public final BeaconMode currentTab;

      public ActiveWithSuggestions(Ask ask, Results.SuggestionResults answer, FocusMode focusMode, BeaconMode currentTab) {
        Intrinsics.checkNotNullParameter(focusMode, "focusMode");
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        this.ask = ask;
        this.answer = answer;
        this.focusMode = focusMode;
        this.currentTab = currentTab;
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof ActiveWithSuggestions) {
            ActiveWithSuggestions activeWithSuggestions = (ActiveWithSuggestions) obj;
            if (Intrinsics.areEqual(this.ask, activeWithSuggestions.ask) && Intrinsics.areEqual(this.answer, activeWithSuggestions.answer) && Intrinsics.areEqual(this.focusMode, activeWithSuggestions.focusMode) && Intrinsics.areEqual(this.currentTab, activeWithSuggestions.currentTab)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      /**
       * Uses the same 31-based fold as ActiveWithSearch, so the two types can produce equal hash
       * codes while never comparing equal.
       */
      public int hashCode() {
        int result = this.ask.hashCode() * 31;
        result = (result + this.answer.hashCode()) * 31;
        result = (result + this.focusMode.hashCode()) * 31;
        return result + this.currentTab.hashCode();
      }

      public String toString() {
        StringBuilder m = new StringBuilder("WithSuggestions(ask=");
        m.append(this.ask);
        m.append(", answer=");
        m.append(this.answer);
        m.append(", focusMode=");
        m.append(this.focusMode);
        m.append(", currentTab=");
        m.append(this.currentTab);
        m.append(")");
        return m.toString();
      }
    }
  }
}
