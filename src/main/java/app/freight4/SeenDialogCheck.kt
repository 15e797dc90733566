/*
 * Reads the stored preferences and publishes whether the dialog was ever shown; a count of zero
 * means false.
 */
package app.freight4

import kotlinx.coroutines.CoroutineScope

class SeenDialogCheck(private val viewModel: FreightViewModel) {

    suspend fun CoroutineScope.check() {

        val result = viewModel.freightAggregatorMktUseCases.getMktPreferences()
        val hasSeenDialog = result.numTimesSeenDialog > 0

        viewModel.seenDialog.value = hasSeenDialog
    }

}
