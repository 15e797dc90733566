package app.contact

/**
 * fetch returns an untyped value that callers must cast themselves.
 */
interface ContactRepository {
    fun fetch(type: ContactType): Any?
    fun serialize(value: Any?): String
    fun deserialize(value: Any?): String
}
