package app.event

/** Posted on the EventBus to drop the terminals kept in memory. */
class ClearTerminalCacheEvent
