/*
 * Resets the session on a suspend path, with no result value.
 */
package app.repository

interface SessionDataSource {
    suspend fun resetSession()
}
