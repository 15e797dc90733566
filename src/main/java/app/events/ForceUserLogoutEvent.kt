package app.events

/** Posted on the event bus when the session can't be renewed, so the main screen logs the user out. */
class ForceUserLogoutEvent
