package br.com.dalderia.freight.presentation.locationpicker

import android.os.Bundle
import app.base.FragmentStackActivity
import app.locationpicker.LocationPickerArgs
import app.locationpicker.LocationResultHandler
import app.locationpicker.LocationSelectionHandler
import app.ui.binding2.LoadingContainerBinding
import app.util2.observeValues
import br.com.dalderia.R
import locationpicker.LocationPickerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Picks a state, then a city of it, for the freight list's origin or destination filter. The args
 * come in under "KEY_LOCATION_TYPE"; the picked place goes back as the activity's result
 * (LocationPickerContract).
 */
class LocationPickerActivity : FragmentStackActivity<LoadingContainerBinding>() {

    val args: LocationPickerArgs by lazy { intent.getSerializableExtra("KEY_LOCATION_TYPE") as LocationPickerArgs }

    val viewModel: LocationPickerViewModel by viewModel { parametersOf(args) }

    override fun getLayoutRes() = R.layout.activity_location_picker

    override fun getContainerId() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setUiModel(args.locationType)
        viewModel.status.observeValues(this, LocationSelectionHandler(this))
        viewModel.pickerState.observeValues(this, LocationResultHandler(this))
    }
}
