/*
 * Shows the fragment_already_in_the_list layout. It uses the WaitListViewModel shared with the
 * host activity, passed to the layout as waitItem after the base class has created the binding.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.WaitListItemBinding
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlreadyInTheListFragment : BaseFragment<WaitListItemBinding>() {

    private val viewModel: WaitListViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_already_in_the_list


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waitItem = viewModel
    }

}
