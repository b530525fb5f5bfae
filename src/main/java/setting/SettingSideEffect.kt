/*
 * One-shot navigation requests; none of the objects carries data.
 */
package setting

/** What the settings screen opens: the language picker, the terms of service or the privacy policy. */
sealed class SettingSideEffect {
    object OpenLanguage : SettingSideEffect()
    object TermsOfService : SettingSideEffect()
    object PrivacyPolicy : SettingSideEffect()
}
