/*
 * Runs a full-screen place search around PlaceSearchViewModel, which holds the query, predictions,
 * loading flag and coordinate callback. The sheet mirrors these into the list and the progress
 * bar. A tapped prediction goes back to the view model through the adapter's listener. The view
 * model's OnPlaceResult event carries the coordinates out, so the callback has to be set before
 * the view is created.
 */
package br.com.dalderia.presentation.mechanical.search

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding.SearchListBinding
import app.mechanical.placesearch.PlaceSearchViewModel
import app.mechanical.ui.PredictionAdapter
import app.ui.util.setupList
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.googleplace.Prediction
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The place search: an address typed (or the search icon tapped) lists Google's predictions; the
 * prediction picked is looked up and its coordinates go to the caller, then the sheet closes.
 */
class PlacesSearchBottomSheetDialog : BaseBottomSheetDialog<SearchListBinding>(), PredictionAdapter.OnPredictionClickListener {

    private val viewModel: PlaceSearchViewModel by viewModel()
    private val adapter: PredictionAdapter by inject()
    private var onCoordinatesChanged: ((Double, Double) -> Unit)? = null

    override val isFullScreen = true

    override fun getLayoutRes(): Int = R.layout.fragment_search_places

    /**
     * Returns the sheet itself so the call can be chained up to show. The callback is only kept
     * here until onViewCreated hands it to the view model.
     */
    fun setOnCoordinatesChanged(onCoordinatesChanged: (Double, Double) -> Unit) = also {
        this.onCoordinatesChanged = onCoordinatesChanged
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSearchText(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.restoreState(savedInstanceState)
        // A null callback leaves whatever the view model already holds, so the result event still
        // has a target.
        onCoordinatesChanged?.let { viewModel.onCoordinatesChanged = it }
        adapter.listener = this
        binding.resultsList.setupList(adapter)
        // Each new query value starts a search, just as a tap on the search icon does.
        viewModel.query.observeValues(viewLifecycleOwner) { viewModel.onSearchIconClick() }
        viewModel.predictions.observeValues(viewLifecycleOwner) {
            // A fresh copy of the list is handed to the adapter and the whole list is redrawn.
            adapter.predictions = ArrayList(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.loading.observeValues(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.events.observeValues(viewLifecycleOwner) { event ->
            when (event) {
                is PlaceSearchViewModel.PlaceSearchEvent.OnPlaceResult -> {
                    viewModel.onCoordinatesChanged?.invoke(event.lat, event.lng)
                    dismissAllowingStateLoss()
                }
                is PlaceSearchViewModel.PlaceSearchEvent.NoResultEvent ->
                    Toast.makeText(requireContext(), R.string.place_search_no_result, Toast.LENGTH_SHORT).show()
                is PlaceSearchViewModel.PlaceSearchEvent.DismissEvent -> dismissAllowingStateLoss()
            }
        }
    }

    override fun onClickPrediction(it: Prediction) = viewModel.onClickPrediction(it)
}
