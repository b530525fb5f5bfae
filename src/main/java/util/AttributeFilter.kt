package util

/** Held by the datastore beside its email validator; the session attributes are checked in the datastore itself. */
class AttributeFilter
