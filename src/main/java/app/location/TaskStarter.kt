/*
 * Third single-method contract with a parameterless start call, kept as its own type.
 */
package app.location

interface TaskStarter {
    fun start()
}
