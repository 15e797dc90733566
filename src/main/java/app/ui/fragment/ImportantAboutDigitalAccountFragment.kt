/*
 * Shows the fragment_important_about_digital_account layout. It binds the WaitListViewModel shared
 * with the host activity as the layout's viewModel, once the base class has created the binding.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.AbstractWaitlistBinding
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ImportantAboutDigitalAccountFragment : BaseFragment<AbstractWaitlistBinding>() {

    private val viewModel: WaitListViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_important_about_digital_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }
}
