package app.event

/** Posted on the EventBus after the current schedule id is stored. */
class ClickTimestamps
