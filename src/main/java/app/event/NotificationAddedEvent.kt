package app.event

/** Posted on the EventBus after a notification is stored or marked read, so its count refreshes. */
class NotificationAddedEvent
