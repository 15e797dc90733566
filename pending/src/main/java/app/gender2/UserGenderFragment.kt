package app.gender2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.SelectOptionListBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.showDescriptionDialogWithDefaults
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Gender
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.util5.r_2

/**
 * Adds no state of its own. The selection lives in the shared syriRioUserControl, so it
 * outlives this fragment's view.
 */
class UserGenderFragment : BaseFragment<SelectOptionListBinding>() {

    /**
     * Throws ClassCastException if this fragment is hosted by any other activity.
     */
    private val registerActivity by lazy { activity() as SyriRioRegisterActivity }

    // Resolved against the host activity's view model store
    private val toolbarViewModel: SyriRioRegisterViewModel by lazy {
        r_2.k(
            this,
            SyriRioRegisterViewModel::class,
            null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    private val genderViewModel by lazy {
        // Taken from the activity-scoped view model, so every screen of the flow reads the same
        // gender state.
        toolbarViewModel.syriRioUserControl.genderViewModel
    }

    override fun getLayoutRes() = R.layout.fragment_user_gender

    override fun onResume() {
        // The title is set on every resume because the toolbar is shared with the other steps.
        toolbarViewModel.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().selectOption = toolbarViewModel.syriRioUserControl
        genderViewModel.genderState.observe(this) { getBinding().selectState = it }
        genderViewModel.genderNames.observe(this) { getBinding().optionView.setItems(it) }
        genderViewModel.events.observe(this) {
            // Only EmptyFieldError exists, so any non-null event shows the empty-field dialog.
            it?.run {
                registerActivity.showDescriptionDialogWithDefaults(getString(R.string.validate_empty_field_item))
            }
        }

        if (genderViewModel.genderNames.d() == null) {
            // Descriptions follow Gender.values() order, so a list position equals genderIndex.
            genderViewModel.genderNames.l(Gender.values().map { it.description })
        }

        sendScreenName(ScreenName.IDENTITY_GENDER)
    }

}
