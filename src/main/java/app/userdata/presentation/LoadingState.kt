/*
 * Three content states. The button flags are mutable and shared by every user of each constant.
 */
package app.userdata.presentation

enum class LoadingState(var buttonVisible: Boolean = false, var buttonLoading: Boolean = false) {
    LOADING,
    DATA,
    ERROR
}
