/*
 * Handles a submitted payment number. It saves the number on the stored user data and asks the
 * view model to close. It then marks the payment slot done while loading, and after a delay starts
 * the freight register work and shows help.
 */
package app.freight.ocr

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import widget.SlotStatus

internal class PaymentNumberHandler(
    private val viewModel: SyriRioRegisterViewModel
) : Function1<String, Unit> {

    override fun invoke(paymentNumber: String) {
        val useCase = viewModel.syriRioRegisterUseCase
        val userData = useCase.getUserData()
        // Without stored user data the number is not persisted, but the remaining steps still run.
        if (userData != null) {
            userData.paymentNumber = paymentNumber
            useCase.syriRioRepository.saveUserDataForm(userData)
        }

        viewModel.requestClose()

        val presentationLiveData = viewModel.presentationLiveData
        // Copies the current presentation so fields other than these three stay as they were.
        viewModel.presentation.copy(
            isValidButton = true,
            loading = true,
            statusPaymentData = SlotStatus.DONE
        ).let {
            presentationLiveData.setValue(it)
        }

        // Runs the follow-up task after a 4 second delay, then navigates on completion
        viewModel.subscribeObservable(
            Completable.timer(4L, TimeUnit.SECONDS)
                .doOnComplete { useCase.sendFreightRegisterWorkManager.start() }
                .subscribeOn(Schedulers.io()),
            AfterDelayAction(viewModel)
        )
    }
}
