/*
 * Shows the marital-status options from a view model shared with the host activity. The selected
 * option and the item list reach the binding through LiveData observers, and the list is filled
 * from MaritalStatusOptions only once.
 */
package app.ui.maritalstatus

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.binding.SelectOptionBinding2
import app.options.MaritalStatusOptions
import app.util2.observeValues
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MaritalStatusFragment : BaseFragment<SelectOptionBinding2>() {

    companion object Default
    {
        const val DEFAULT_INDEX = 0
    }

    // View model shared with the host activity
    val viewModel: WaitListViewModel by lazy {
        // Using the activity as the ViewModelStoreOwner lets the selection outlive this fragment
        // within the same activity.
        getSharedViewModel(WaitListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private val options by lazy {
        viewModel.maritalStatusControl
    }

    override fun getLayoutRes() = R.layout.fragment_marital_status

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        options.stateLiveData.observeValues(viewLifecycleOwner) { state ->
            binding.selectedOption = state
        }

        options.itemsLiveData.observeValues(viewLifecycleOwner) { items ->
            binding.optionView.setItems(items)
        }

        with(viewModel) {
            with(maritalStatusControl) {
                // Labels follow the order in which getOptionIds returns the ids, one label per id.
                val optionsSource = MaritalStatusOptions.getOptionIds().map { id -> MaritalStatusOptions.getOptionLabel(id) }
                // Only fill in the options when none are set yet
                if (itemsLiveData.value == null) {
                    itemsLiveData.value = optionsSource
                }
            }
        }
    }
}
