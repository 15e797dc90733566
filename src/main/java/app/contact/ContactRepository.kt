package app.contact

/** A picker of the user's own contact data (phone number or e-mail) and the reading of its result. */
interface ContactRepository {
    /** What opens the picker for [type]. */
    fun fetch(type: ContactType): Any?

    /** The picked value in the picker's result [data], as picked. */
    fun deserialize(data: Any?): String?

    /** The picked value in the picker's result [credential], without formatting. */
    fun serialize(credential: Any?): String?
}
