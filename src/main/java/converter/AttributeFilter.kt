package converter

/**
 * The @TypeConverters class of RecordDatabase and VALODatabase. Their DAOs convert the
 * non-primitive columns inline (Gson JSON, epoch millis), so it declares no converter.
 */
class AttributeFilter
