/*
 * Shows the trailer overview screen. It binds the truck control of the activity-shared
 * registration view model to the layout. It then subscribes to the trailer section's presentation
 * stream and its three trailer form streams for the view's lifetime, and reports the screen name
 * to analytics.
 */
package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TruckTractorBinding
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TrailerRegisterFragment : BaseFragment<TruckTractorBinding>() {

    override fun getLayoutRes(): Int
        = R.layout.fragment_trailer_register

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this fragment works on
     * the same view model that the renavam and capacity fragments resolve.
     */
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun onResume() {
        // Sets the shared truck title on every resume, before the base class's onResume runs.
        viewModel.updateTitle(getString(R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the truck control, while the observers below subscribe to the trailer
        // section nested inside it.
        binding.setFormViewModel(viewModel.truckRegisterControl)
        viewModel.truckRegisterControl.trailerRegisterControl.apply {
            // Each trailer stream goes to its own forwarder, with this fragment's view as the
            // lifecycle owner for all four.
            this.presentation.observeValues(viewLifecycleOwner, ViewStateForwarder(this@TrailerRegisterFragment))
            this.trailerOneForm.observeValues(viewLifecycleOwner, TruckFormForwarder(this@TrailerRegisterFragment))
            this.trailerTwoForm.observeValues(viewLifecycleOwner, TruckFormUpdateForwarder(this@TrailerRegisterFragment))
            this.dollyForm.observeValues(viewLifecycleOwner, TruckFormSaveForwarder(this@TrailerRegisterFragment))
        }
        // Reported once per view creation, not on every resume.
        sendScreenName(ScreenName.VEHICLE_TRAILER_OVERVIEW)
    }
}
