/*
 * Binds a profile layout to the date state of DordeZaViewModel, which is taken from the shared
 * SyriRioRegisterViewModel of the host activity rather than created here. Text changes on both
 * fields re-run validateDates, keyboard open/close toggles showTextField, each state emission is
 * bound to the layout, and ShowErrorDialog events open a dialog on the activity. The lazy chain
 * resolves on first use in onViewCreated, and it requires the host to be SyriRioRegisterActivity.
 */
package dordeza

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProfileBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.ui.util.observeKeyboardStatus
import app.util2.observeValues
import app.util2.subscribeWith
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DordeZaFragment :
  BaseFragment<ProfileBinding>() {
    override fun getLayoutRes() = R.layout.fragment_user_cnh_validity

    private val activityLazy = lazy {
        // Throws ClassCastException if the host is not SyriRioRegisterActivity.
        activity<SyriRioRegisterActivity>()
    }
    private val registerActivity by activityLazy

    // Resolved from the host activity's view model store
    private val contractViewModelLazy = sharedViewModel<SyriRioRegisterViewModel>()

    private val contractViewModel: SyriRioRegisterViewModel by contractViewModelLazy

    /**
     * Not a separate view model instance: it reads userDordeZaControl from the shared register
     * view model, so its state is owned by that object, not by this fragment.
     */
    private val dordeZaViewModelLazy = lazy {
        contractViewModel.syriRioUserControl.userDordeZaControl
    }

    private val dordeZaViewModel by dordeZaViewModelLazy

    override fun onResume() {
        contractViewModel.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

    // The layout reads the profile from the same shared user control that holds the date view
    // model.
    binding.profile = contractViewModel.syriRioUserControl

    compositeDisposable.add(
      binding.nameField.observeTextInput {
        dordeZaViewModel.validateDates()
      },
    )

    compositeDisposable.add(
      binding.phoneField.observeTextInput {
        dordeZaViewModel.validateDates()
      },
    )

    // Copies the current presentation so only showTextField changes: a CLOSED keyboard shows the
    // text field, and any other state hides it.
    compositeDisposable.add(
      subscribeWith(registerActivity.observeKeyboardStatus(binding.container), onNext = {
        dordeZaViewModel.state.value =
          dordeZaViewModel.currentPresentation().copy(
            showTextField = it == KeyboardState.CLOSED,
          )
      }),
    )

    // Rebinds options on each state emission while the view lifecycle is active.
    dordeZaViewModel.state.observeValues(viewLifecycleOwner) { state ->
      binding.options = state
    }

    dordeZaViewModel.events.observeValues(viewLifecycleOwner) {
      when (it) {
        is DordeZaViewModel.ViewEffect.ShowErrorDialog -> {
          registerActivity.showErrorDialogForActivity(it.message)
        }
      }
    }

    // Emits the current or default presentation after the observers are in place, so the layout
    // gets state before any input or keyboard event.
    dordeZaViewModel.state.value = dordeZaViewModel.currentPresentation()

    sendScreenName(ScreenName.IDENTITY_LICENSE_DATES)
  }
}
