package app.ui.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import databinding.FragmentAlmostThereBinding
import app.navigation2.DigitalAccountHomeViewModel

class AlmostThereFragment : BaseFragment<FragmentAlmostThereBinding>() {

    // view model shared with the hosting activity
    private val viewModel by lazy {
        // This is lazy, so the activity is read on first use in onViewCreated. Before attachment
        // activity is null and the cast throws.
        je.r_2.k(
            this,
            DigitalAccountHomeViewModel::class,
            null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_almost_there
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
    }
}
