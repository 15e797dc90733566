/*
 * Shows the CRLV document choices as an option list for the truck registration, backed by
 * crlvDocStateHolder in the shared register view model. The view binds presentation to the item,
 * sets options on optionView and shows the empty-field dialog for any event. The option list is
 * built from OptionDocRegistrated descriptions only once.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.OptionListBindingBase
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckCrlvDocFragment : BaseFragment<OptionListBindingBase>() {


    private val registerActivity by lazy { activity<SyriRioRegisterActivity>() }
    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    override fun onResume() {

        // Called before super.onResume on each resume, so the truck title is restored when coming
        // back to this step.
        viewModel.updateTitle(getString(R.string.title_truck))

        super.onResume()
    }

    override fun getLayoutRes() = R.layout.fragment_truck_crlv_doc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel.truckRegisterControl)

        viewModel.truckRegisterControl.crlvDocStateHolder.presentation.observeValues(viewLifecycleOwner) {
            binding.setItem(it)
        }
        viewModel.truckRegisterControl.crlvDocStateHolder.options.observeValues(viewLifecycleOwner) { list ->
            binding.optionView.setItems(list)

        }

        // Null events are ignored. Any other event, including EMPTY, the only defined type, shows
        // the empty-field message.
        viewModel.truckRegisterControl.crlvDocStateHolder.events.observeValues(viewLifecycleOwner) { singleEvent ->
            singleEvent?.also {
                registerActivity.showDescriptionDialog(getString(R.string.validate_empty_field_item))
            }
        }

        // Fill the options only the first time
        viewModel.truckRegisterControl.crlvDocStateHolder.takeIf {
            // options is non-null after the first fill, so takeIf returns null and setValue is
            // skipped, leaving the existing list in place when the view is recreated.
            it.options.getValue() == null
        }.also {
            it?.options?.setValue(
                OptionDocRegistrated
                    .values()
                    .map { optionDocRegistrated ->
                        optionDocRegistrated.description
                    }
            )

        }

        // Reports the VEHICLE_OWNER screen name, the same one TruckAnttDocFragment sends.
        sendScreenName(ScreenName.VEHICLE_OWNER)
    }

    companion object {
        const val ZERO_INDEX = 0
    }

}
