package app.events

/** Posted on the EventBus when the pre-scheduling offer is over, so the main screen dismisses it. */
class FinishPreSchedulingEvent
