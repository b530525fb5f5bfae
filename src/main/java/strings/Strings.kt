package strings

/** A form value counts when it holds more than whitespace. */
fun isValid(value: String): Boolean = value.isNotBlank()
