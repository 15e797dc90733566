/*
 * Names the two kinds of contact data: phone number and e-mail.
 */
package app.contact

enum class ContactType {
    PHONE_NUMBER,
    EMAIL
}
