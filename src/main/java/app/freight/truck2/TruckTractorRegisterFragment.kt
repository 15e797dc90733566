/*
 * Overview screen for the truck tractor. It binds the shared register control and shows the
 * tractor form through an observed live value.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TruckTractorFormBinding3
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTractorRegisterFragment : BaseFragment<TruckTractorFormBinding3>() {

    override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_register

    private val truckViewModel: SyriRioRegisterViewModel by sharedViewModel()

  override fun onResume() {
    truckViewModel.updateTitle(getString(R.string.title_truck))
    super.onResume()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.setFormState(truckViewModel.truckRegisterControl)

    truckViewModel.truckRegisterControl.truckTractorForm.observeValues(viewLifecycleOwner) {
      binding.setTruckTractorForm(it)
    }

    sendScreenName(ScreenName.VEHICLE_TRUCK_OVERVIEW)

    // Rebuilt on every view creation, after the observer is attached. The binding gets a form
    // computed from current register data rather than an older posted one.
    with(truckViewModel.truckRegisterControl) {
      truckTractorForm.value = getTruckTractorForm()
    }
  }
}
