package app.contact

/** The kinds of contact data ContactRepository picks. */
enum class ContactType { EMAIL, PHONE_NUMBER }
