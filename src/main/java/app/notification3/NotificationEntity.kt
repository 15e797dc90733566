package app.notification3

/**
 * read is held as a String, not a Boolean; reference and userId may be null.
 */
data class NotificationEntity(
    val id: Long,
    val title: String,
    val description: String,
    val type: String,
    val reference: String?,
    val userId: String?,
    val deliveryAt: Long,
    val expiresAt: Long,
    val read: String
)
