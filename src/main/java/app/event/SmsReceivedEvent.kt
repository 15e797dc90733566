/*
 * Carries the text of a received SMS as an event payload.
 */
package app.event

data class SmsReceivedEvent(val message: String)
