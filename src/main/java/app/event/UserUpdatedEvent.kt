package app.event

/** Posted on the EventBus after the stored user changes. */
class UserUpdatedEvent
