/*
 * Base screen for picking a location from a list; subclasses supply how locations are loaded and
 * what happens on selection, and a tapped row reaches onLocationSelected through the adapter's
 * callback.
 */
package locationpicker

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelStoreOwner

import app.base.BaseFragment
import app.ui.binding2.LocationListBinding

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import br.com.dalderia.R

abstract class BaseLocationPickerFragment : BaseFragment<LocationListBinding>() {
    // Shared with the hosting activity
    val viewModel: LocationPickerViewModel by lazy {
        getSharedViewModel(LocationPickerViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    val adapter = LocationPickerAdapter(
        onItemSelected = { location ->
            onLocationSelected(location)
        }
    )

    override fun getLayoutRes(): Int {
        return R.layout.fragment_location_picker
    }

    abstract fun loadLocations()

    abstract fun onLocationSelected(location: PickerLocation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before loadLocations runs, so a list submitted while loading
        // goes to an adapter already on screen.
        binding.locationList.adapter = adapter
        loadLocations()
    }
}
