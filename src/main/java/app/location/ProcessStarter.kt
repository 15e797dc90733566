/*
 * Single-method contract that exposes a parameterless start call; implementations decide what
 * starts.
 */
package app.location

interface ProcessStarter {
    fun start()
}
