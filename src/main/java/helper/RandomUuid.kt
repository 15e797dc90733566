package helper

import java.util.UUID

/**
 * The id of this app session, sent as the session-id header: one random UUID per instance.
 */
class RandomUuid {
    private var sessionId = UUID.randomUUID().toString()

    fun sessionId(): String = sessionId

    fun getUuid(): String = sessionId

    /** Starts a new session id. */
    fun reset() {
        sessionId = UUID.randomUUID().toString()
    }
}
