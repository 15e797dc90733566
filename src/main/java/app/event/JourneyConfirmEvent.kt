package app.event

/** Posted on the EventBus when the driver confirms the journey scheduling (JourneyConfirmClickHandler). */
class JourneyConfirmEvent
