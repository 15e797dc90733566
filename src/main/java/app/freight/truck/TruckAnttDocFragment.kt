/*
 * Shows the ANTT document choices as an option list for the truck registration, driven by
 * anttDocStateHolder in the shared register view model. The view observes presentation, options
 * and events. Options are filled from OptionDocRegistrated descriptions only while still null, and
 * any event opens the empty-field dialog.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.OptionListBinding
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckAnttDocFragment : BaseFragment<OptionListBinding>() {

    private val registerActivity by lazy { activity<SyriRioRegisterActivity>() }
    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()


    /**
     * Runs on every resume, so returning to this step restores the truck title.
     */
    override fun onResume() {

        viewModel.updateTitle(getString(R.string.title_truck))

        super.onResume()
    }

    override fun getLayoutRes() = R.layout.fragment_truck_antt_doc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setOption(viewModel.truckRegisterControl)

        viewModel.truckRegisterControl.anttDocStateHolder.presentation.observeValues(viewLifecycleOwner) {
            binding.setOptionState(it)
        }
        viewModel.truckRegisterControl.anttDocStateHolder.options.observeValues(viewLifecycleOwner) { list ->
            binding.optionView.setItems(list)

        }

        // Every non-null event shows the same empty-field message, and EMPTY is the only event
        // type.
        viewModel.truckRegisterControl.anttDocStateHolder.events.observeValues(viewLifecycleOwner) { singleEvent ->
            singleEvent?.also {
                registerActivity.showDescriptionDialog(getString(R.string.validate_empty_field_item))
            }
        }

        // Fill the options only the first time
        viewModel.truckRegisterControl.anttDocStateHolder.takeIf {
            // On first creation options is null, so it becomes every OptionDocRegistrated
            // description in enum order. On later views takeIf gives null and the existing list is
            // kept.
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

        sendScreenName(ScreenName.VEHICLE_OWNER)
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
