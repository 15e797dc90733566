/*
 * Another single-method contract with a parameterless start call, separate from the process and
 * task starters.
 */
package app.location

interface ServiceStarter {
    fun start()
}
