/*
 * Implementers return false to let another handler try the push.
 */
package push

/** Takes the SDK's pushes that the host app's messaging service hands on; true when the push was the SDK's. */
interface PushHandler {
    fun handlePush(data: Map<String, String>): Boolean
}
