package app.journey

/** States of the journey scheduling steps. */
class SyroVexState {
    /** The cancel-scheduling request's progress. */
    sealed class CancelStatus {
        object Loading : CancelStatus()
    }
}
