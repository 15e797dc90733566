/*
 * First step of the picker, which lists states. A tap stores the state in the view model before
 * setting Cleared, so the city step that LocationResultHandler then adds can read it.
 */
package app.locationpicker

import app.util2.observe
import br.com.dalderia.R
import locationpicker.BaseLocationPickerFragment
import locationpicker.LocationPickerViewModel.PickerState
import locationpicker.PickerLocation

class StatePickerFragment : BaseLocationPickerFragment() {

    override fun loadLocations() {
        observe(viewModel.states, viewLifecycleOwner) {
            binding.title.text = getString(R.string.select_state)
            adapter.submitList(it.states)
        }
    }

    override fun onLocationSelected(selectedItem: PickerLocation) {
        viewModel.selectedState.value = selectedItem
        viewModel.pickerState.setValue(PickerState.Cleared)
    }
}
