package app.events

/** Posted on the EventBus after a queue position arrives in the background, so open screens refresh. */
class QueuePositionUpdateEvent
