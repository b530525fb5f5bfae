package app.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.chat.RandomIdProvider;

import com.melvinia.beacon.internal.core.model.ApiModelsKt;
import com.melvinia.beacon.internal.core.model.BeaconAuthType;
import com.melvinia.beacon.internal.core.model.BeaconConfigApi;
import com.melvinia.beacon.internal.core.model.ChatConfigApi;
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi;
import com.melvinia.beacon.internal.core.model.SdkVersion;
import com.melvinia.beacon.internal.domain.model.BeaconAgent;
import com.melvinia.beacon.model.BeaconConfigOverrides;
import com.melvinia.beacon.model.BeaconUser;
import com.melvinia.beacon.model.ModelsKt;
import com.melvinia.beacon.model.PreFilledForm;
import com.melvinia.beacon.model.SuggestedArticle;

import common.SharedPreferencesExtensions;

import datastore.BeaconDatastore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;



import text.StringUtils;

import util.AttributeFilter;
import util.BitmapUtils;

/**
 * An implementation of [BeaconDatastore] which stores all preferences in standard shared preferences.
 *
 * On creation, compares the current SDK version with the last used one and runs the migrations
 * if the current version is newer.
 */
public final class SharedPrefsBeaconStore implements BeaconDatastore {
   /**
    * The single backing store: every getter and setter in this class reads or writes a key under
    * the "com.melvinia.beacon." prefix here, so any two instances over the same preferences see
    * the same data.
    */
   public final SharedPreferences prefs;
   public final AttributeFilter attributeFilter;
   public final BitmapUtils emailValidator;
   public final JsonHelper json;
   /**
    * Source of the install id; it must be assigned before the constructor calls ensureInstallId,
    * which reads it when no id is stored yet.
    */
   public final RandomIdProvider idGenerator;

   /**
    * Assignment order matters: prefs and idGenerator are set before ensureInstallId runs, and the
    * version check happens only after an install id exists, so migrations can rely on one being
    * present.
    */
   public SharedPrefsBeaconStore(SharedPreferences prefs) {
       this.prefs = prefs;
       this.attributeFilter = new AttributeFilter();
       this.emailValidator = new BitmapUtils();
       this.json = JsonHelper.INSTANCE;
       this.idGenerator = new RandomIdProvider();
       this.ensureInstallId();
       SdkVersion newVersion = new SdkVersion("4.1.0");
       String value = SdkVersion.Companion.getDEFAULT().getValue();
       // With no stored version (a first run, or after clear), the comparison uses the library's
       // default version instead.
       String string = prefs.getString("com.melvinia.beacon.SDK_VERSION", null);
       String versionString = string != null ? string : value;
       SdkVersion oldVersion = new SdkVersion(versionString);
       MigrationRunner migration = new MigrationRunner(this);
       // Migrations run only when compareTo returns exactly 1, meaning the built-in version is
       // newer; an equal or older stored version skips them.
       if (newVersion.compareTo(oldVersion) == 1) {
          migration.invoke();
       }

       // The current version is written whether or not migrations ran, so a given upgrade triggers
       // the migration run once and later launches compare equal.
       prefs.edit().putString("com.melvinia.beacon.SDK_VERSION", newVersion.getValue()).apply();
   }

   /**
    * Returns the invalid-beacon placeholder when nothing is stored or when parsing yields null, so
    * callers always get a non-null config.
    */
   public BeaconConfigApi getConfig() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.CONFIG");
      BeaconConfigApi config = ApiModelsKt.getInvalidBeacon();
      if (!StringUtils.isBlank(json)) {
         BeaconConfigApi parsed = (BeaconConfigApi) JsonHelper.adapter(BeaconConfigApi.class).fromJson(json);
         if (parsed != null) {
            config = parsed;
         }
      }

      return config;
   }

   /**
    * The config is written with commit rather than apply, so the write has finished before this
    * method returns and a following getConfig reads the new value. The chat's app id comes with it.
    */
   @Override
   @SuppressLint("ApplySharedPref")
   public void setConfig(BeaconConfigApi value) {
      String configJsonString = JsonHelper.adapter(BeaconConfigApi.class).toJson(value);
      prefs.edit().putString("com.melvinia.beacon.CONFIG", configJsonString)
            .putString("com.melvinia.beacon.APP_ID", value.getMessaging().getChat().getAppId()).commit();
   }

   /**
    * Same fallback pattern as getConfig: blank or unparsable-to-null JSON gives the empty
    * overrides object rather than null.
    */
   public BeaconConfigOverrides getConfigOverrides() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.CONFIG_OVERRIDES");
      BeaconConfigOverrides overrides = ModelsKt.emptyBeaconConfigOverrides();
      if (!StringUtils.isBlank(json)) {
         BeaconConfigOverrides parsed = (BeaconConfigOverrides) JsonHelper.adapter(BeaconConfigOverrides.class).fromJson(json);
         if (parsed != null) {
            overrides = parsed;
         }
      }

      return overrides;
   }

   /**
    * Combines the stored config with the stored overrides on every call; nothing is cached, so a
    * later setConfig or override change is seen on the next call.
    */
   @Override
   public BeaconConfigApi getEffectiveConfig() {
      return this.getConfig().withOverrides(this.getConfigOverrides());
   }

   @Override
   public String getBeaconId() {
      return SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.BEACON_ID");
   }

   /**
    * The previous id is read before the write so a change can be detected; setting the same id
    * again keeps the stored agents and config.
    */
   @Override
   public void setBeaconId(String value) {
      String previousBeaconId = this.getBeaconId();
      prefs.edit().putString("com.melvinia.beacon.BEACON_ID", value).apply();
      // On a real change the agents list is emptied and the config reset to the invalid
      // placeholder, so data fetched for the old beacon is not shown for the new one. That
      // setConfig call also overwrites APP_ID with the placeholder's chat app id.
      if (!Intrinsics.areEqual(previousBeaconId, value)) {
         this.setAgents(CollectionsKt.emptyList());
         this.setConfig(ApiModelsKt.getInvalidBeacon());
      }

   }

   /**
    * Uses the effective config, so a docs override applies here, unlike getCompanyName, which
    * reads the raw config.
    */
   @Override
   public String getDocsBaseUrl() {
      return this.getEffectiveConfig().getDocsConfig().getBaseDocsUrl();
   }

   @Override
   public String getEmail() {
      return SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.EMAIL");
   }

   /**
    * Three outcomes: a blank value removes the key (getEmail then returns empty); an address
    * accepted by the check is stored and flags the customer for identification; anything else is
    * logged and leaves the previously stored email unchanged.
    */
   @Override
   public void setEmail(String value) {
      if (StringUtils.isBlank(value)) {
         prefs.edit().remove("com.melvinia.beacon.EMAIL").apply();
         AppLogger.info("Email is empty/blank so removing");
      } else if (BitmapUtils.isValidEmail(value)) {
         prefs.edit().putString("com.melvinia.beacon.EMAIL", value).apply();
         this.setShouldIdentifyCustomer(true);
      } else {
         AppLogger.info("Email: " + value + " *not* saved as was invalid");
      }

   }

   @Override
   public BeaconAuthType getAuthType() {
      return this.getEffectiveConfig().getMessaging().getAuthType();
   }

   @Override
   public String getCompanyName() {
      return this.getConfig().getCompanyName();
   }

   /**
    * Email comes back empty when unset, while company, job title and avatar come back null when
    * their keys are absent. Attributes fall back to an empty map on blank or null-parsed JSON and
    * are copied into a new LinkedHashMap, so changing the returned user's map does not touch the
    * stored JSON.
    */
   @Override
   public BeaconUser getUser() {
      String email = this.getEmail();
      String name = this.getName();
      String company = prefs.getString("com.melvinia.beacon.COMPANY", null);
      String jobTitle = prefs.getString("com.melvinia.beacon.JOB_TITLE", null);
      String avatar = prefs.getString("com.melvinia.beacon.AVATAR", null);
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.USER_ATTRIBUTES");
      Map attributes;
      if (!StringUtils.isBlank(json)) {
         attributes = (Map) JsonHelper.parameterizedAdapter(Map.class, String.class, String.class).fromJson(json);
         if (attributes == null) {
            attributes = MapsKt.emptyMap();
         }
      } else {
         attributes = MapsKt.emptyMap();
      }

      LinkedHashMap atts = new LinkedHashMap<>(attributes);
      return new BeaconUser(email, name, company, jobTitle, avatar, atts);
   }

   /**
    * Missing, blank or null-parsed JSON all give an empty list, never null.
    */
   @Override
   public List<BeaconAgent> getAgents() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.AGENTS");
      if (!StringUtils.isBlank(json)) {
         List<BeaconAgent> agents = (List<BeaconAgent>) JsonHelper.parameterizedAdapter(List.class, BeaconAgent.class).fromJson(json);
         if (agents != null) {
            return agents;
         }
      }

      return CollectionsKt.emptyList();
   }

   @Override
   public void setAgents(List<BeaconAgent> value) {
      String agentsJsonString = JsonHelper.parameterizedAdapter(List.class, BeaconAgent.class).toJson(value);
      prefs.edit().putString("com.melvinia.beacon.AGENTS", agentsJsonString).apply();
   }

   @Override
   public String getName() {
      return prefs.getString("com.melvinia.beacon.NAME", null);
   }

   /**
    * Any name, including an empty one, sets the identify flag; resetIdentity relies on this path
    * when it clears the name.
    */
   @Override
   public void setName(String value) {
      prefs.edit().putString("com.melvinia.beacon.NAME", value).apply();
      this.setShouldIdentifyCustomer(true);
   }

   /**
    * Defaults to false when never written; setName and a successful setEmail are the calls here
    * that set it to true.
    */
   @Override
   public void setShouldIdentifyCustomer(boolean value) {
      prefs.edit().putBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", value).apply();
   }

   @Override
   public boolean shouldIdentifyCustomer() {
      return prefs.getBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", false);
   }

   /**
    * Each call parses afresh and returns a new mutable LinkedHashMap, so callers may modify it
    * without affecting stored data until they call the setter.
    */
   @Override
   public LinkedHashMap getSessionAttributes() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.SESSION_ATTRIBUTES");
      Map attributes;
      if (!StringUtils.isBlank(json)) {
         attributes = (Map) JsonHelper.parameterizedAdapter(Map.class, String.class, String.class).fromJson(json);
         if (attributes == null) {
            attributes = MapsKt.emptyMap();
         }
      } else {
         attributes = MapsKt.emptyMap();
      }

      return new LinkedHashMap<>(attributes);
   }

   /**
    * The stored map is replaced, not merged. For example, {"": "x", "plan": "pro"} stores only
    * plan, and a 201-character key is dropped with a debug log; the order of surviving entries is
    * kept.
    */
   @Override
   public void setSessionAttributes(Map<String, String> value) {
      // Keep only attributes with a non-blank key of at most 200 characters and a value of at most 10000 characters
      Map<String, String> validAttributes = new LinkedHashMap<>();
      for (Map.Entry<String, String> entry : value.entrySet()) {
         String key = entry.getKey();
         boolean valid;
         if (!StringUtils.isBlank(key) && key.length() <= 200 && entry.getValue().length() <= 10000) {
            valid = true;
         } else {
            valid = false;
            AppLogger.debug("Session Attribute {" + entry.getKey() + "} removed as it failed validation");
         }

         if (valid) {
            validAttributes.put(entry.getKey(), entry.getValue());
         }
      }

      String sessionAttributesJsonString = JsonHelper.parameterizedAdapter(Map.class, String.class, String.class).toJson(validAttributes);
      prefs.edit().putString("com.melvinia.beacon.SESSION_ATTRIBUTES", sessionAttributesJsonString).apply();
   }

   /**
    * Writes an empty map instead of removing the key, so getSessionAttributes then parses it and
    * still returns an empty map.
    */
   @Override
   public void clearSessionAttributes() {
      this.setSessionAttributes(new HashMap<>());
   }

   /**
    * Reads PREFILL_FORM, a separate key from the saved contact form draft; both fall back to the
    * empty form.
    */
   @Override
   public PreFilledForm getPrefilledForm() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.PREFILL_FORM");
      PreFilledForm form = ModelsKt.getEMPTY_PREFILLED_FORM();
      if (!StringUtils.isBlank(json)) {
         PreFilledForm parsed = (PreFilledForm) JsonHelper.adapter(PreFilledForm.class).fromJson(json);
         if (parsed != null) {
            form = parsed;
         }
      }

      return form;
   }

   @Override
   public PreFilledForm getSavedContactFormDraft() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.SAVED_CONTACT_FORM_DRAFT");
      PreFilledForm form = ModelsKt.getEMPTY_PREFILLED_FORM();
      if (!StringUtils.isBlank(json)) {
         PreFilledForm parsed = (PreFilledForm) JsonHelper.adapter(PreFilledForm.class).fromJson(json);
         if (parsed != null) {
            form = parsed;
         }
      }

      return form;
   }

   @Override
   public void setSavedContactFormDraft(PreFilledForm value) {
      String draftJsonString = JsonHelper.adapter(PreFilledForm.class).toJson(value);
      prefs.edit().putString("com.melvinia.beacon.SAVED_CONTACT_FORM_DRAFT", draftJsonString).apply();
   }

   /**
    * Stores the serialized empty form instead of removing the key; getPrefilledForm will parse it
    * back.
    */
   @Override
   public void resetPrefilledForm() {
      PreFilledForm emptyForm = ModelsKt.getEMPTY_PREFILLED_FORM();
      String prefillFormJsonString = JsonHelper.adapter(PreFilledForm.class).toJson(emptyForm);
      prefs.edit().putString("com.melvinia.beacon.PREFILL_FORM", prefillFormJsonString).apply();
   }

   @Override
   public boolean hasPreviousConversations() {
      return prefs.getBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", false);
   }

   @Override
   public void setHasPreviousConversations(boolean value) {
      prefs.edit().putBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", value).apply();
   }

   @Override
   public String getSignature() {
      return SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.SIGNATURE");
   }

   @Override
   public void setSignature(String value) {
      prefs.edit().putString("com.melvinia.beacon.SIGNATURE", value).apply();
   }

   @Override
   public void setPushToken(String value) {
      prefs.edit().putString("com.melvinia.beacon.PUSH_TOKEN", value).apply();
   }

   @Override
   public String getPushToken() {
      return SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.PUSH_TOKEN");
   }

   @Override
   public boolean isPushTokenRegistered() {
      return prefs.getBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", false);
   }

   @Override
   public void setPushTokenRegistered(boolean value) {
      prefs.edit().putBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", value).apply();
   }

   @Override
   public ChatConfigApi getChatConfig() {
      return this.getEffectiveConfig().getMessaging().getChat();
   }

   @Override
   public ContactFormConfigApi getContactFormConfig() {
      return this.getEffectiveConfig().getMessaging().getContactForm();
   }

   /**
    * Defaults to true when the key was never written, unlike the other boolean flags here, which
    * default to false.
    */
   @Override
   public boolean getShowPrefilledCustomFields() {
      return prefs.getBoolean("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS", true);
   }

   /**
    * Because setEmail removes blank values, a non-empty stored email here is one that passed the
    * email check.
    */
   @Override
   public boolean hasEmail() {
      return this.getEmail().length() > 0;
   }

   @Override
   public boolean isDocsEnabled() {
      return this.getEffectiveConfig().getDocsEnabled();
   }

   /**
    * Reads the overrides directly rather than the effective config, so only an override value
    * affects this.
    */
   @Override
   public boolean isEnablePreviousMessages() {
      return this.getConfigOverrides().getEnablePreviousMessages();
   }

   @Override
   public boolean isLogsEnabled() {
      return prefs.getBoolean("com.melvinia.beacon.LOGS_ENABLED", false);
   }

   @Override
   public void setLogsEnabled(boolean value) {
      prefs.edit().putBoolean("com.melvinia.beacon.LOGS_ENABLED", value).apply();
   }

   /**
    * A null override means not set and counts as enabled; compare isMessagingEnabledInConfig,
    * which reads the effective config instead.
    */
   @Override
   public boolean isMessagingEnabled() {
      Boolean messagingEnabled = this.getConfigOverrides().getMessagingEnabled();
      boolean enabled;
      if (messagingEnabled != null) {
         enabled = messagingEnabled;
      } else {
         enabled = true;
      }

      return enabled;
   }

   @Override
   public boolean isMessagingEnabledInConfig() {
      return this.getEffectiveConfig().getMessagingEnabled();
   }

   /**
    * Defaults to true until the key is written.
    */
   @Override
   public boolean isVisitor() {
      return prefs.getBoolean("com.melvinia.beacon.IS_VISITOR", true);
   }

   /**
    * Name and email are wiped only for a visitor on a full reset. setName("") still marks the
    * customer for identification, while setEmail("") takes the blank path and just removes the
    * key. The contact form draft is cleared in every case.
    */
   @Override
   public void resetIdentity(boolean fullReset) {
      if (this.isVisitor() && fullReset) {
         this.setName("");
         this.setEmail("");
      }

      this.setSavedContactFormDraft(ModelsKt.getEMPTY_PREFILLED_FORM());
   }

   /**
    * Filled by setConfig from the chat config; empty until a config has been saved.
    */
   @Override
   public String getAppId() {
      return SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.APP_ID");
   }

   @Override
   public List<SuggestedArticle> getArticleSuggestionOverrides() {
      String json = SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.ARTICLE_SUGGESTION_WITH_LINK_SUPPORT_OVERRIDES");
      if (!StringUtils.isBlank(json)) {
         List<SuggestedArticle> articles = (List<SuggestedArticle>) JsonHelper.parameterizedAdapter(List.class, SuggestedArticle.class).fromJson(json);
         if (articles != null) {
            return articles;
         }
      }

      return CollectionsKt.emptyList();
   }

   /**
    * commit makes the wipe finish before the install id is regenerated. Clearing also removes the
    * stored SDK version, so a later construction compares against the default version again.
    */
   @Override
   @SuppressLint("ApplySharedPref")
   public void clear() {
      this.prefs.edit().clear().commit();
      this.ensureInstallId();
   }

   /**
    * Generates an id only when none is stored; because apply updates the in-memory preferences at
    * once, a getInstallId right after sees the new id. After clear, a fresh id is generated.
    */
   public void ensureInstallId() {
      if (this.getInstallId().length() == 0) {
         String installId = this.idGenerator.generateId();
         this.prefs.edit().putString("com.melvinia.beacon.INSTALL_ID", installId).apply();
      }

   }

   @Override
   public String getInstallId() {
      return SharedPreferencesExtensions.getStringOrEmpty(prefs, "com.melvinia.beacon.INSTALL_ID");
   }
}
