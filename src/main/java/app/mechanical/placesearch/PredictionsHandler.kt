/*
 * Publishes the predictions from a search response to the view model with postValue, which works
 * from the IO thread.
 */
package app.mechanical.placesearch

import br.com.dalderia.domain.model.mechanical.googleplace.PredictionsResponse

internal class PredictionsHandler(private val viewModel: PlaceSearchViewModel) : Function1<PredictionsResponse, Unit> {

    override fun invoke(results: PredictionsResponse) {
        viewModel.predictions.postValue(results.predictions)
    }
}
