/*
 * Runs the renavam-state step. It binds the shared trailer form, then observes three streams of
 * the renavam-state control: state feeds the filter binding, options feed the plate list, and
 * events feed the empty-field dialog.
 */
package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TruckListBinding
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckRenavamStateFragment : BaseFragment<TruckListBinding>() {

    /**
     * Throws ClassCastException unless the host is SyriRioRegisterActivity;
     * EmptyFieldErrorHandler shows its dialog through it.
     */
    val hostActivity by lazy { activity<SyriRioRegisterActivity>() }


    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    /**
     * Taken lazily from the activity-shared view model, so this screen edits the same trailer
     * controls as the plate and model steps.
     */
    val formState by lazy { viewModel.truckRegisterControl.trailerRegisterControl }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_trailer_renavam_state

    override fun onResume() {
        viewModel.updateTitle(getString(R.string.title_truck))
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setTruckState(formState)

        // All three observers use viewLifecycleOwner, which is tied to the current view, and they
        // are registered again each time onViewCreated runs.
        formState.trailerRenavamStateControl.state.observeValues(viewLifecycleOwner, RenavamStateObserver(this))
        formState.trailerRenavamStateControl.options.observeValues(viewLifecycleOwner, TrailerListObserver(this))
        formState.trailerRenavamStateControl.events.observeValues(viewLifecycleOwner, EmptyFieldErrorHandler(this))

        sendScreenName(ScreenName.VEHICLE_TRAILER_STATE)
    }
}
