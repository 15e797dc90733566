/*
 * Pairs a location code with its display name; equality compares both fields.
 */
package locationpicker

data class PickerLocation(
    val code: String,
    val name: String
)
