package app.event

/** Posted on the bus each time the menu tab shows. */
class JourneyEvents
