/*
 * Shows a selectable option list whose state lives in a RalraBexViewModel reached through the
 * activity-shared WaitListViewModel, so the selection and options outlive this fragment's view.
 * After binding, it observes the selected button model and the option list, then fills the list
 * once.
 */
package ralrabex

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.SelectOptionBinding
import app.util2.observeValues
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RalraBexFragment : BaseFragment<SelectOptionBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_job_models

    private val activityViewModel: WaitListViewModel by sharedViewModel()

    private val ralraBexViewModel: RalraBexViewModel by lazy {
        activityViewModel.jobControl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = activityViewModel

        ralraBexViewModel.selectedModel.observeValues(this) {
            binding.setOptionState(it)
        }

        ralraBexViewModel.options.observeValues(this) {
            binding.optionView.setItems(it)
        }

        // Options are built only while empty, so a recreated view keeps the existing list. Each
        // entry is the label of a DocumentTypeMapper value, in declaration order.
        ralraBexViewModel.apply {
            if (options.value == null) {
                options.value = getTypeIds().map {
                    getTypeName(it)
                }
            }
        }
    }
}
