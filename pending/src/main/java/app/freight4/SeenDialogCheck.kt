package app.freight4

import ll.b0_2

class SeenDialogCheck(private val viewModel: FreightViewModel) {

    suspend fun b0_2.check() {

        val result = viewModel.freightAggregatorMktUseCases.getMktPreferences()
        // Any positive count means the dialog was seen; zero means never shown.
        val hasSeenDialog = result.numTimesSeenDialog > 0

        viewModel.seenDialog.l(hasSeenDialog)
    }

}
