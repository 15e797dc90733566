/*
 * For each preview frame, launches a coroutine in the view model's scope that waits two seconds
 * and then decodes the frame's image data in the use case's coroutine context. The result goes to
 * the view model's error handler or success handler.
 */
package app.qrcode

import br.com.dalderia.cashback.presentation.qrcode.QrCodeCameraActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.fotoapparat.preview.Frame

class OnFrameReceived(private val activity: QrCodeCameraActivity) : (Frame) -> Unit {
	override fun invoke(frame: Frame) {
		val viewModel = activity.viewModel
		// Once a success cancels the scope's job, pending coroutines stop at the delay and later
		// launches never run.
		viewModel.scope.launch {
			delay(2000L)

			viewModel.executeSuspend {
				withContext(viewModel.qrCodeUseCase.coroutineContextProvider.context) {
					viewModel.qrCodeUseCase.qrCodeRepository.decodeNfceImage(frame.data, frame.size.width, frame.size.height, frame.rotation)
				}
			}.fold(
				viewModel::onErrorProcessQrCode,
				viewModel::onSuccessProcessQrCode
			)
		}
	}
}
