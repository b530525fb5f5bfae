/*
 * A one-call contract; each implementer decides which channels exist and how they are set up.
 */
package app.notification

/** Makes the SDK's notification channels before a notification is posted to them. */
interface NotificationChannelsCreator {
    fun createChannels()
}
