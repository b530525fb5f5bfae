/*
 * Any type that supplies a key string can act as an alarm type.
 */
package alarm

/**
 * An alarm switch: key names its stored flag, locally and in the user's document.
 */
interface AlarmType {
    val key: String
}
