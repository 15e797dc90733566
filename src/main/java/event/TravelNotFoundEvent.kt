package event

/** Posted on the EventBus when the server has no current travel for the driver. */
class TravelNotFoundEvent
