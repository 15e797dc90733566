/*
 * Shows the gender option list in the freight contract registration flow. It works on the
 * userGenderControl held by the activity-scoped SyriRioRegisterViewModel, not on a view model of
 * its own. When the view is created it observes that control's button state, option names and
 * events with the view lifecycle. It then fills the names from the Gender descriptions once and
 * reports the screen name.
 */
package app.gender2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.SelectOptionListBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Gender
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Adds no state of its own. The selection lives in the shared syriRioUserControl, so it
 * outlives this fragment's view.
 */
class UserGenderFragment : BaseFragment<SelectOptionListBinding>() {

    /**
     * The cast throws if the fragment sits in any other activity. Being lazy, it runs only when
     * the first error event needs the dialog.
     */
    private val registerActivity by lazy { requireActivity() as SyriRioRegisterActivity }

    // Resolved against the host activity's view model store
    private val toolbarViewModel: SyriRioRegisterViewModel by sharedViewModel()

    private val genderViewModel by lazy {
        toolbarViewModel.syriRioUserControl.userGenderControl
    }

    override fun getLayoutRes() = R.layout.fragment_user_gender

    override fun onResume() {
        toolbarViewModel.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectOption = toolbarViewModel.syriRioUserControl
        genderViewModel.genderState.observe(viewLifecycleOwner) { binding.selectState = it }
        genderViewModel.genderNames.observe(viewLifecycleOwner) { binding.optionView.setItems(it) }
        genderViewModel.events.observe(viewLifecycleOwner) {
            // Null values are skipped. Any non-null event shows the empty-field dialog, whichever
            // GenderEvent it is.
            it?.run {
                registerActivity.showDescriptionDialog(getString(R.string.validate_empty_field_item))
            }
        }

        // The names live in the shared control, so a recreated view finds them already set and
        // keeps the existing list instead of rebuilding it.
        if (genderViewModel.genderNames.value == null) {
            genderViewModel.genderNames.setValue(Gender.values().map { it.description })
        }

        sendScreenName(ScreenName.IDENTITY_GENDER)
    }

}
