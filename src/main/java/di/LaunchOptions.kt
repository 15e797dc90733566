/*
 * Holds two mutable flags, both false by default, and prints them under the name Options.
 */
package di

data class LaunchOptions(var isCreatedAtStart: Boolean = false, var override: Boolean = false) {
    override fun toString(): String = "Options(isCreatedAtStart=$isCreatedAtStart, override=$override)"
}
