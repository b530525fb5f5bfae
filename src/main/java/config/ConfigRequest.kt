/*
 * A config request whose mode defaults to DEFAULT, the enum's only value.
 */
package config

/** How the beacon config is fetched: DEFAULT asks the server and falls back to the stored config. */
enum class Mode { DEFAULT }

data class ConfigRequest(val mode: Mode = Mode.DEFAULT)
