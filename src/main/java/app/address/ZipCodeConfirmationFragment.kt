/*
 * Shows a confirmation step bound to the activity-shared WaitListViewModel and to the location
 * held by its zipCodeControl.
 */
package app.address

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.AddressStepBinding
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class ZipCodeConfirmationFragment : BaseFragment<AddressStepBinding>() {

    private val viewModel: WaitListViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_zip_code_confirmation

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        binding.viewModel = viewModel
        // Takes the location value as it is now, and this fragment never assigns address again.
        binding.address = viewModel.zipCodeControl.location
    }
}
