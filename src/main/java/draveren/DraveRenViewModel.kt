/*
 * Holds the state and the math for the loan simulation screen. The loan text in presentation is
 * checked against a range of 500 to 100000. simulateInstallments turns loanAmount, which callers
 * set, and a slider step into an installment value and a total using a compound-interest formula.
 * It reads the rate from Beagle's GlobalContext. Results go out as copies pushed into the
 * presentation and simulateState LiveData. Dialog and walkthrough events go through single-event
 * LiveData.
 */
package draveren

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.util2.formatCurrency
import app.util2.AppUtils2.stripFormatting
import app.usecase.DraveRenUseCase
import app.validation.Validator.ValidationError
import app.validation.ValidatorResult
import app.validator.LoanValueValidator
import br.com.zup.beagle.android.context.GlobalContext
import kotlin.math.pow

class DraveRenViewModel(
    val analytics: AnalyticsTracker,
    private val loanInterestRate: BeagleInitializer,
    private val loanValidatorUseCase: LoanValueValidator,
    private val loanUseCase: DraveRenUseCase
) : BaseViewModel() {

    val dialogEvents = SingleEventLiveData<ReduceInterestEvent>()
    val walkthroughEvents = SingleEventLiveData<WalkthroughEvent>()

    val presentation = MutableLiveData<Presentation>()
    /**
     * Falls back to a default Presentation before any value is set, so callers can always copy
     * from the result.
     */
    fun currentPresentation(): Presentation = presentation.value ?: Presentation()

    val simulateState = MutableLiveData<LoanSimulatePresentation>()
    fun currentSimulateState(): LoanSimulatePresentation = simulateState.value ?: LoanSimulatePresentation()

    /**
     * Principal used by simulateInstallments; it starts at zero.
     */
    var loanAmount = 0.00

    var keyboardSeen = false

    fun simulateInstallments(step: Int) {
        // The step is 1-based: step 1 picks 3 installments and step 8 picks 48. A step outside 1
        // to 8 throws IndexOutOfBoundsException.
        val parcelLoan = listOf(3, 6, 9, 12, 18, 24, 36, 48)[step - 1]
        // The rate in percent is read from GlobalContext and defaults to 4.49 when it is missing
        // or not a Double; for example, 4.49 becomes 0.0449.
        val i = (GlobalContext.get("loanInterestRate") as? Double ?: 4.49) / 100
        val i1: Double = (1 + i).pow(parcelLoan.toDouble())
        // Annuity payment L·i·(1+i)^n / ((1+i)^n − 1). For L = 1000 and n = 3, (1+i)^n ≈ 1.1408,
        // which gives about 363.70 per installment and 1091.11 in total.
        val parcelValue = (i * i1) * loanAmount / (i1 - 1)

        val currentState = currentSimulateState()

        // Copying the current state keeps maxParcelLoan. totalLoan multiplies the unrounded
        // installment by the count before formatting.
        simulateState.setValue(
            currentState.copy(
                step = step,
                parcelLoan = parcelLoan,
                parcelValue = parcelValue.formatCurrency("R\$ #,##0.00"),
                totalLoan = (parcelLoan * parcelValue).formatCurrency("R\$ #,##0.00")
            )
        )
    }

    fun trackCloseClick() {
        analytics.trackEvent(AnalyticsEvent.LOAN_REDUCE_INTEREST_CLOSE_CLICK)
    }

    /**
     * Strips formatting from presentation.loanValue and divides by 100, so "150000" gives 1500.0.
     * Text that cannot be parsed counts as 0.0. The callback receives that value and whether it
     * passed.
     */
    fun validateLoanValue(onSuccess: ((Double, Boolean) -> Unit)? = null) {
        // checkLoanValue
        val loanValue = (currentPresentation().loanValue.stripFormatting().toDoubleOrNull() ?: 0.00) / 100

        // A value outside the inclusive range 500 to 100000 takes the validator's invalid-loan
        // result. Any other value gets a default ValidatorResult.
        val validatorResult = if (loanValue !in 500.0..100000.0) {
            loanValidatorUseCase.result.invalidLoanError()
        } else {
            ValidatorResult()
        }

        // updateTexts
        presentation.setValue(
            currentPresentation().copy(
                loanFieldError = "",
            )
        )

        // The error is cleared first, so a valid value removes an earlier message. Only
        // INVALID_LOAN sets an error again, and every other type counts as success.
        when (validatorResult.type) {

            ValidationError.INVALID_LOAN -> {
                val errorMessage = validatorResult.message
                presentation.setValue(currentPresentation().copy(loanFieldError = errorMessage))
                onSuccess?.invoke(loanValue, false)
            }
            else -> {
                onSuccess?.invoke(loanValue, true)
            }
        }
    }

    data class Presentation(
        var loanValue: String = "",
        val loanFieldError: String = "",
        val showLoanFinishForm: Boolean = false
    )

    /**
     * These defaults agree with simulateInstallments: step 1 maps to 3 installments and the last
     * step maps to 48.
     */
    data class LoanSimulatePresentation(
        var step: Int = 1,
        var parcelLoan: Int = 3,
        var maxParcelLoan: Int = 48,
        var parcelValue: String = "",
        var totalLoan: String = ""
    )

    sealed class ReduceInterestEvent {
        object ShowHelpDialog : ReduceInterestEvent()
    }

    sealed class WalkthroughEvent {
        object OpenWalkthrough : WalkthroughEvent()
    }
}
