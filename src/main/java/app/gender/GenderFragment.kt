/*
 * Gender selection form that shares WaitListViewModel with the activity. Its state and option
 * items live in the view model's genderControl, so they survive the fragment being recreated, and
 * the options are seeded from the Gender enum only once.
 */
package app.gender

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.model.Gender
import app.binding.GenderFormBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.waitlist.WaitListViewModel

class GenderFragment : BaseFragment<GenderFormBinding>() {

    private val viewModel: WaitListViewModel by sharedViewModel()
    /**
     * Lazy, so genderControl is read only after the fragment is attached and the shared view model
     * can be resolved.
     */
    private val optionsState by lazy {
        viewModel.genderControl
    }

    override fun getLayoutRes() = R.layout.fragment_gender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        optionsState.stateLiveData.observeValues(this) {
            binding.state = it
        }
        optionsState.itemsLiveData.observeValues(this) {
            binding.selectOption.setItems(it)
        }

        // Observers are registered before seeding, so the first list reaches setItems through the
        // observer. The first time, itemsLiveData is null and gets every Gender description in
        // enum order; on recreation the stored list is kept.
        val options = Gender.values().map { it.description }
        // Only sets the options when none are present yet
        if (optionsState.itemsLiveData.value == null) {
            optionsState.itemsLiveData.value = options
        }
    }

}
