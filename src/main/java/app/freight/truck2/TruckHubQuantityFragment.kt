/*
 * Screen for choosing a hub quantity, backed by the hub control of the shared register view model.
 * Its state and options are bound to the layout. Both live values are observed before the options
 * are seeded, so the seeded list reaches the option view through the observer. Seeding only when
 * the list is empty keeps any list the shared view model already holds.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SelectOptionBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckHubQuantityFragment : BaseFragment<SelectOptionBinding2>() {

  override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_quantity_hub

  private val truckViewModel: SyriRioRegisterViewModel by sharedViewModel()

  override fun onResume() {
    truckViewModel.updateTitle(getString(R.string.title_truck))
    super.onResume()
  }

  private val hubForm by lazy {
    truckViewModel.truckRegisterControl
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.setSelectModel(hubForm)
    hubForm.truckTractorQuantityHubControl.stateData.observeValues(viewLifecycleOwner) {
      binding.setOptionModel(it)
    }

    hubForm.truckTractorQuantityHubControl.optionsData.observeValues(viewLifecycleOwner) {
      binding.optionView.setItems(it)
    }

    with(truckViewModel.truckRegisterControl.truckTractorQuantityHubControl) {
      if (optionsData.value == null) {
        // Yields "2" through "9", eight entries in all.
        optionsData.value = (2..9).map { "$it" }
      }
    }
    sendScreenName(ScreenName.VEHICLE_HUBQUANTITY)
  }
}
