package strings

/** True when a form value is missing (only whitespace): the contact form's *Check flags mark errors. */
fun isValid(value: String): Boolean = value.isBlank()
