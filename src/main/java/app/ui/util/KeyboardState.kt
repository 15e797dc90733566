/*
 * The two soft-keyboard states that KeyboardStatusListener emits: open or closed.
 */
package app.ui.util

enum class KeyboardState {
    OPEN, CLOSED
}
