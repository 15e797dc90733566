/*
 * Lists the states a slot can be in: done, available or unavailable.
 */
package widget

enum class SlotStatus {
    DONE,
    AVAILABLE,
    UNAVAILABLE
}
