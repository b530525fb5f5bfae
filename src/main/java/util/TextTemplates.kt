/*
 * Replaces every literal occurrence of a placeholder, not just the first.
 */
package util

/** Fills a placeholder such as "{{n}}" of a localized template. */
object TextTemplates {
    @JvmStatic
    fun replace(template: String, placeholder: String, value: String): String = template.replace(placeholder, value)
}
