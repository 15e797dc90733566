/*
 * Drives the trailer RENAVAM entry screen from the trailer section of the activity-shared view
 * model. Each text change revalidates the field and toggles the button. Keyboard changes show or
 * hide the text field. Each state change is pushed into the binding. Both subscriptions go into
 * compositeDisposable, and the state observer uses the fragment itself as its lifecycle owner.
 */
package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ContentBinding
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TrailerRenavamFragment : BaseFragment<ContentBinding>() {
    override fun getLayoutRes(): Int
        = R.layout.fragment_truck_trailer_renavam

    /**
     * The cast throws ClassCastException if the host is not a SyriRioRegisterActivity. It is
     * evaluated only on first use.
     */
    private val activityLazy = lazy { activity() as SyriRioRegisterActivity }

    private val viewModelLazy = sharedViewModel<SyriRioRegisterViewModel>()

    private val sectionLazy = lazy { viewModelLazy.value.truckRegisterControl.trailerRegisterControl }

    /**
     * Delegating to sectionLazy means the view model and its trailer section are looked up on
     * first access, not when the fragment is constructed.
     */
    private val section: TruckTrailerViewModel by sectionLazy

    override fun onResume() {
        viewModelLazy.value.updateTitle(getString(R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setItemModel(section)
        }
        compositeDisposable.add(
            binding.btLicenseInclude.input.observeTextInput {
                // The button is enabled only while the entered RENAVAM is valid
                val control = section.trailerRenavamControl
                // The value comes from the control's state, not from the input callback.
                val renavam = control.currentState().fieldValue
                val isValid = control.renavamValidator.validate(renavam).type == Validator.ValidationError.VALID
                // view.post runs the assignment later on the main thread, where LiveData's value
                // setter must be called. currentState is read at that moment, so the copy is built
                // on the state as it is then.
                view.post { control.state.value = control.currentState().copy(isValidButton = isValid) }
            }
        )

        activityLazy.value.let {
            compositeDisposable.add(
                it.observeKeyboardStatus(binding.rootLayout).subscribe(
                    { keyboardState ->
                        val control = section.trailerRenavamControl
                        view.post {
                            // showTextField is true only for CLOSED, so any other keyboard state
                            // hides the field.
                            control.state.value =
                                control.currentState().copy(showTextField = keyboardState == KeyboardState.CLOSED)
                        }
                    }
                )
            )
        }

        section.trailerRenavamControl.state.observeValues(this) { state ->
            binding.setItemState(state)
        }
        sendScreenName(ScreenName.VEHICLE_TRAILER_RENAVAM)
    }
}
