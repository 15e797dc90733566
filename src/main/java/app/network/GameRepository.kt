package app.network

/**
 * Loads server-driven pages ahead of their screens (HomeFragment prefetches the menu and the
 * services sheet), so that the response cache has them when they are shown.
 */
interface GameRepository {
    fun prefetch(path: String)
}
