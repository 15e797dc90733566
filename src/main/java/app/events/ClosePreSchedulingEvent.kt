package app.events

/** Posted on the EventBus when another travel's pre-scheduling offer replaces the open one, so that one closes. */
class ClosePreSchedulingEvent
