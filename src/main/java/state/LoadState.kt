/*
 * Load status; label is a mutable field on the shared enum constant, so setting it changes it for
 * every user.
 */
package state

enum class LoadState {
    LOADING, DATA, ERROR;

    var label: String? = null
}
