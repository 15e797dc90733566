package app.analytics

/**
 * Login and logout are separate calls, and both take the same kind of ctx string.
 */
interface SessionTracker {
    /**
     * Logout event.
     */
    fun trackLogout(ctx: String)

    /**
     * Login event.
     */
    fun trackLogin(ctx: String)
}
