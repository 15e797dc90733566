/*
 * Second step of the location picker. It fills the list with the cities of the chosen state and
 * titles the screen with that state's name. A tap builds a PickedLocation from the city and the
 * state stored in the view model.
 */
package app.locationpicker

import app.util2.observe
import br.com.dalderia.R
import locationpicker.BaseLocationPickerFragment
import locationpicker.LocationPickerViewModel.PickerState
import locationpicker.PickerLocation

class CityPickerFragment : BaseLocationPickerFragment() {

    override fun loadLocations() {
        observe(viewModel.cities, viewLifecycleOwner) {
            val title = getString(R.string.select_city, it.selectedStateName)
            binding.title.text = title
            adapter.submitList(it.cities)
        }
    }

    override fun onLocationSelected(selectedItem: PickerLocation) {
        // If no state has been stored, the tap is ignored and no result is published.
        val selectedState = viewModel.selectedState.value
        if (selectedState != null) {
            // Picking the "any city" entry yields a result without a city
            viewModel.pickerState.setValue(PickerState.PickedLocation(
                if (selectedItem.name == viewModel.anyCity.name) null else selectedItem.name,
                selectedState.code,
                selectedState.name
            ))
        }
    }
}
