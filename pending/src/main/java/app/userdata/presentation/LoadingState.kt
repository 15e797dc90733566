package app.userdata.presentation

/**
 * Both flags are vars on the shared enum constants, so any write is seen by every holder of that
 * constant.
 */
enum class LoadingState(var enabled: Boolean = false, var visible: Boolean = false) {
    LOADING,
    DATA,
    ERROR
}
