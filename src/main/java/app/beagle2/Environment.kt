/*
 * The two environments a config can report: DEBUG or PRODUCTION.
 */
package app.beagle2

enum class Environment {
    DEBUG,
    PRODUCTION
}
