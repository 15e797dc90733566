/*
 * Holds the screen state for two dates as a Presentation in MutableLiveData, and one-shot dialog
 * events in SingleEventLiveData. Each state update copies currentPresentation(), so a setter
 * changes one field and keeps the rest. validateDates runs both validators on the stored dates and
 * enables the button only when both report VALID. The analytics methods send confirm clicks and
 * confirm results with status and code parameters.
 */
package dordeza

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.SyriRioCancelUseCase
import app.validation.Validator
import app.validation3.DateFormatValidator
import app.validation3.DateValidator
import br.com.dalderia.domain.model.Status

class DordeZaViewModel(
  val cnhDateValidatorUseCase: DateValidator,
  val firstCnhDateValidator: DateFormatValidator,
  val freightLicensesRegisterUseCase: SyriRioCancelUseCase,
  private val analytics: AnalyticsTracker,
) : BaseViewModel() {

  /**
   * Both the success and error callbacks call this without code, so CODE is sent as an empty
   * string.
   */
  fun logConfirmResult(
    status: Status,
    code: String = "",
  ) {
    val params = mapOf(
      Pair(EventParam.STATUS, status.name),
      Pair(EventParam.CODE, code),
    )
    analytics.trackEvent(AnalyticsEvent.IDENTITY_DORDEZA_CONFIRM_RESULT, params)
  }

  val state = MutableLiveData<Presentation>()

  val events = SingleEventLiveData<ViewEffect>()

  /**
   * Written by ConfirmDordeZaAction only after a successful confirmation.
   */
  var lastConfirmedExpirationDate = ""

  var lastConfirmedFirstDate = ""

  /**
   * The two date fields are var, so they can be changed on an existing instance without a copy and
   * without a new state emission.
   */
  data class Presentation(
    var expirationLicenseDate: String = "",
    val expirationLicenseDateError: String = "",
    var firstLicenseDate: String = "",
    val firstLicenseDateError: String = "",
    val showTextField: Boolean = false,
    val isValidButton: Boolean = false,
    val isLoading: Boolean = false,
  )

  sealed class ViewEffect {
    data class ShowErrorDialog(val message: String) : ViewEffect()
  }

  /**
   * Sends the validation result's name as the STATUS parameter.
   */
  fun trackConfirmClick(validation: Validator.ValidationError) {
    analytics.trackEvent(
      AnalyticsEvent.IDENTITY_DORDEZA_CONFIRM_CLICK,
      mapOf(
        Pair(EventParam.STATUS, validation.name),
      ),
    )
  }

  /**
   * When state is unset, this returns a new default each call; that default is only stored once a
   * setter writes it back.
   */
  fun currentPresentation() = state.value ?: Presentation()

  fun onExpirationDateChanged(error: String) {
    state.value = currentPresentation().copy(expirationLicenseDateError = error)
  }

  fun onFirstDateError(error: String) {
    state.value = currentPresentation().copy(firstLicenseDateError = error)
  }

  fun setLoading(loading: Boolean) {
    state.value = currentPresentation().copy(isLoading = loading)
  }

  /**
   * Reads the dates from the current state, not from the text fields. For example, a VALID
   * expiration date with an invalid first date leaves isValidButton false. Only isValidButton is
   * written, and the error strings stay unchanged.
   */
  fun validateDates() {
    val expirationDateValidateError = cnhDateValidatorUseCase.validate(
      currentPresentation().expirationLicenseDate,
    ).type

    val firstLicenseDateError = firstCnhDateValidator.validate(
      currentPresentation().firstLicenseDate,
    ).type

    val isValidButton =
      expirationDateValidateError == Validator.ValidationError.VALID &&
        firstLicenseDateError == Validator.ValidationError.VALID

    state.value = currentPresentation().copy(isValidButton = isValidButton)
  }
}
