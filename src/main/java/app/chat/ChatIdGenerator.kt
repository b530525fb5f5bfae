/*
 * Abstracts id creation; callers need only the String from generateId.
 */
package app.chat

/** Makes the ids the SDK stores (the install id, local chat ids). */
interface ChatIdGenerator {
    fun generateId(): String
}
