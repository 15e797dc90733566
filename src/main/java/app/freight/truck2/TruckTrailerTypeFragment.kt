/*
 * Screen for choosing a trailer type from the shared register control. The result state goes to a
 * ContractStateObserver bound to this fragment, and the options list feeds the option view.
 * Options are seeded once from the TruckTrailerType enum, in declaration order, and only if no
 * list exists yet.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SelectOptionBindingBase
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.freight.TruckTrailerType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTrailerTypeFragment : BaseFragment<SelectOptionBindingBase>() {

  override fun getLayoutRes(): Int = R.layout.fragment_truck_trailer_type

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
    binding.setViewModel(truckViewModel.truckRegisterControl)

    with(truckViewModel.truckRegisterControl) {

      truckTrailerTypeControl.resultState.observeValues(viewLifecycleOwner, ContractStateObserver(this@TruckTrailerTypeFragment))

      truckTrailerTypeControl.options.observeValues(viewLifecycleOwner) {
        binding.optionView.setItems(it)
      }

      if (truckTrailerTypeControl.options.value == null) {
        // Each entry is the enum constant's description. The observer attached above receives this
        // list once the view is started.
        truckTrailerTypeControl.options.value = TruckTrailerType.values().map {
          it.description
        }
      }
    }

    sendScreenName(ScreenName.VEHICLE_TRAILER_TYPE)
  }
}
