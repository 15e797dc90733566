/*
 * Carries the text read from a QR code as an event payload.
 */
package app.event

data class QRCodeReadSuccessEvent(val value: String)
