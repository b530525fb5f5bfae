/*
 * Declares the SDK's persisted settings and identity as plain getters and setters, then adds
 * default methods that alias or derive values from them, so callers never reach storage directly.
 * Most defaults forward to a single abstract accessor. A few combine several, such as rebuilding
 * the contact-form draft with a new message, resetting the draft to an empty form, or reducing the
 * docs URL to its host. Every identity check reduces to hasEmail, so setting or clearing the email
 * decides whether a customer counts as identified, whether the email step shows and whether
 * previous messages are offered.
 */
package datastore;

import com.melvinia.beacon.internal.core.model.BeaconAuthType;
import com.melvinia.beacon.internal.core.model.BeaconConfigApi;
import com.melvinia.beacon.internal.core.model.ChatConfigApi;
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi;
import com.melvinia.beacon.internal.domain.model.BeaconAgent;
import com.melvinia.beacon.model.BeaconUser;
import com.melvinia.beacon.model.PreFilledForm;
import com.melvinia.beacon.model.SuggestedArticle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's local storage: the beacon id, the fetched config, the customer's identity and the
 * session attributes. {@link app.prefs.SharedPrefsBeaconStore} keeps them in shared preferences.
 * The default methods are the other names the SDK's callers read the same values under.
 */
public interface BeaconDatastore {
   BeaconConfigApi getConfig();
   void setConfig(BeaconConfigApi value);
   BeaconConfigApi getEffectiveConfig();
   String getBeaconId();
   void setBeaconId(String value);
   String getDocsBaseUrl();
   String getEmail();
   void setEmail(String value);
   BeaconAuthType getAuthType();
   String getCompanyName();
   BeaconUser getUser();
   List<BeaconAgent> getAgents();
   void setAgents(List<BeaconAgent> value);
   String getName();
   void setName(String value);
   void setShouldIdentifyCustomer(boolean value);
   boolean shouldIdentifyCustomer();
   LinkedHashMap getSessionAttributes();
   void setSessionAttributes(Map<String, String> value);
   void clearSessionAttributes();
   PreFilledForm getPrefilledForm();
   PreFilledForm getSavedContactFormDraft();
   void setSavedContactFormDraft(PreFilledForm value);
   void resetPrefilledForm();
   boolean hasPreviousConversations();
   void setHasPreviousConversations(boolean value);
   String getSignature();
   void setSignature(String value);
   void setPushToken(String value);
   String getPushToken();
   boolean isPushTokenRegistered();
   void setPushTokenRegistered(boolean value);
   ChatConfigApi getChatConfig();
   ContactFormConfigApi getContactFormConfig();
   boolean getShowPrefilledCustomFields();
   boolean hasEmail();
   boolean isDocsEnabled();
   boolean isEnablePreviousMessages();
   boolean isLogsEnabled();
   void setLogsEnabled(boolean value);
   boolean isMessagingEnabled();
   boolean isMessagingEnabledInConfig();
   boolean isVisitor();
   void resetIdentity(boolean fullReset);
   String getAppId();
   List<SuggestedArticle> getArticleSuggestionOverrides();
   void clear();
   String getInstallId();

   /** The id sent as Beacon-Device-ID and in the auth header: this install's id. */
   default String getDeviceId() {
      return getInstallId();
   }

   /** The device's push token, as the push-token registration sends it. */
   default String getDeviceToken() {
      return getPushToken();
   }

   /** The host app's name, as the User-Agent header carries it. */
   default String getAppName() {
      // Needs KoinHolder.start to have run, since the holder's context is not initialised before
      // then.
      return di.BeaconKoinComponent.KoinHolder.INSTANCE.appName();
   }

   /**
    * Suggested articles are exactly the overrides; no other suggestions are merged in here.
    */
   default List<SuggestedArticle> getSuggestedArticles() {
      return getArticleSuggestionOverrides();
   }

   /**
    * Returns the effective config, not the stored one from getConfig.
    */
   default BeaconConfigApi config() {
      return getEffectiveConfig();
   }

   /**
    * A null signature is passed on as an empty string, so setSignature never receives null from
    * this path.
    */
   default void updateSignature(String signature) {
      setSignature(signature == null ? "" : signature);
   }

   /** A customer who gave an email is identified. */
   default boolean isUserIdentified() {
      return hasEmail();
   }

   /**
    * This getter and the setter below use the same flag as shouldIdentifyCustomer, so both names
    * always agree.
    */
   default boolean isCustomerIdentificationPending() {
      return shouldIdentifyCustomer();
   }

   default void setCustomerIdentificationPending(boolean value) {
      setShouldIdentifyCustomer(value);
   }

   default BeaconUser currentUser() {
      return getUser();
   }

   default boolean isConversationHistoryEnabled() {
      return isEnablePreviousMessages();
   }

   /** The message the beacon was opened with starts the contact form's draft. */
   default void saveInitialMessage(String message) {
      // The saved draft must not be null, since its fields are read directly.
      PreFilledForm draft = getSavedContactFormDraft();
      // Copies every field of the saved draft and replaces only the message, so the name, email,
      // subject, custom fields and attachments are kept.
      setSavedContactFormDraft(new PreFilledForm(draft.getName(), draft.getEmail(), draft.getSubject(),
            draft.getCustomFields(), draft.getAttachments(), message));
   }

   /** Previous messages are listed for a customer known by email; without one the email step comes first. */
   default boolean canShowPreviousMessages() {
      return hasEmail();
   }

   default boolean isChatEnabled() {
      // Read from the effective config's messaging section on every call; nothing is cached.
      return getEffectiveConfig().getMessaging().getChatEnabled();
   }

   /** The docs site's host, which article links to the cookie-compliance placeholder host are sent to. */
   default String getCookieComplianceHost() {
      String docs = getDocsBaseUrl();
      // HttpUrl.parse returns null for a string it cannot parse, so a null or malformed base URL
      // falls through to the fallback.
      okhttp3.HttpUrl url = docs == null ? null : okhttp3.HttpUrl.parse(docs);
      // Only the host is kept; without a parsed URL the raw value, which may be null, is returned.
      return url != null ? url.host() : docs;
   }

   default ContactFormConfigApi contactFormConfig() {
      return getContactFormConfig();
   }

   /** The contact form asks for an email until the customer has given one. */
   default boolean isEmailRequired() {
      return !hasEmail();
   }

   default void saveEmail(String email) {
      setEmail(email);
   }

   default void saveName(String name) {
      setName(name);
   }

   /** The contact form's saved draft. */
   default PreFilledForm getDraft() {
      return getSavedContactFormDraft();
   }

   default void save(PreFilledForm draft) {
      setSavedContactFormDraft(draft);
   }

   default void clearDraft() {
      // Clearing stores the SDK's empty prefilled form rather than null, so saveInitialMessage can
      // still copy its fields.
      setSavedContactFormDraft(com.melvinia.beacon.model.ModelsKt.getEMPTY_PREFILLED_FORM());
   }

   default void setHasDraft(boolean hasDraft) {
      // Only false has an effect and clears the draft; true is ignored.
      if (!hasDraft) clearDraft();
   }

   /** A created conversation makes the previous messages worth showing. */
   default void setConversationCreated(boolean created) {
      // Passing false also resets the flag, so this is a plain setter and not a one-way switch.
      setHasPreviousConversations(created);
   }

   /** What the host app prefilled is used up once a conversation is created. */
   default void clearPending() {
      resetPrefilledForm();
   }

   /** The session attributes sent with a new conversation. */
   @SuppressWarnings("unchecked")
   default Map<String, Object> customData() {
      // The raw LinkedHashMap is returned as it is, which is why the unchecked conversion to
      // Map<String, Object> needs the suppression; no values are converted here.
      return getSessionAttributes();
   }

   /** The contact form always starts a new conversation (replies have their own screen). */
   default boolean isConversationOpen() {
      // Always false, so any caller that chooses between a reply and a new conversation takes the
      // new-conversation path.
      return false;
   }
}
