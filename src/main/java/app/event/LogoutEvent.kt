package app.event

/** Posted on the EventBus when the session can't be renewed: the user is logged out. */
class LogoutEvent
