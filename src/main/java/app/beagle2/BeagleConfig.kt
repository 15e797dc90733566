/*
 * Read-only settings contract covering base URL, environment, logging switch and cache options.
 */
package app.beagle2

interface BeagleConfig {
    val baseUrl: String
    val environment: Environment
    val isLoggingEnabled: Boolean
    val cache: app.beagle2.CacheConfig
}
