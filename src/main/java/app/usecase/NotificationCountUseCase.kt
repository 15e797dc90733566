/*
 * Produces the unread-notification badge text for the logged-in user.
 */
package app.usecase

import app.repository.NotificationDataSource

private const val NO_NOTIFICATIONS = 0

class NotificationCountUseCase (
    val notificationRepository: NotificationDataSource,
    val loggedUserUseCase: UserUseCases,
) {
    /**
     * Returns the count as text only when it is positive, so 3 gives "3" and 0 gives null. A
     * missing user falls back to an empty id.
     */
    fun getNotificationCount(): String? {
        val userId = loggedUserUseCase.getUser()?.id ?: ""
        val notificationCount = notificationRepository.getUnreadCount(userId)

        return if (notificationCount > NO_NOTIFICATIONS) {
            notificationCount.toString()
        } else null
    }
}
