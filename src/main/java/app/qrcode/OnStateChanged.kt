/*
 * Turns each ViewState from the QR view model into screen actions: it sets the flash icon, title
 * and scanner flash mode, shows error dialogs, stops the scanner, and finishes the activity. It
 * sends an error screen view to analytics for both error states.
 */
package app.qrcode

import br.com.dalderia.cashback.presentation.qrcode.QrCodeCameraActivity
import br.com.dalderia.domain.analytics.ScreenName
import io.fotoapparat.parameter.Flash
import app.camera.UpdateConfiguration
import app.ui.util.showErrorDialogForActivity
import io.fotoapparat.selector.off
import io.fotoapparat.selector.single

class OnStateChanged(private val activity: QrCodeCameraActivity) : (QrCodeViewModel.ViewState) -> Unit {
	override fun invoke(state: QrCodeViewModel.ViewState) {

		when (state) {
			is QrCodeViewModel.ViewState.FlashConfiguration -> {
				// A true flag switches the torch off and shows the 'off' icon and text; a false
				// flag switches torch mode on.
				if (state.flahsOnOff) {
					activity.binding.actionImage.setImageResource(br.com.dalderia.R.drawable.ic_flashlight_off_white)
					activity.binding.titleView.text = activity.getString(br.com.dalderia.R.string.qr_code_flash_off)
					activity.scanner.updateConfiguration(UpdateConfiguration(flashMode = off()))
				} else {
					activity.binding.actionImage.setImageResource(br.com.dalderia.R.drawable.ic_flashlight_on_white)
					activity.binding.titleView.text = activity.getString(br.com.dalderia.R.string.qr_code_flash_on)
					activity.scanner.updateConfiguration(UpdateConfiguration(flashMode = single(Flash.Torch)))
				}
			}

			is QrCodeViewModel.ViewState.ErrorState -> {
				activity.showErrorDialogForActivity(activity.getString(br.com.dalderia.R.string.default_error_message))
				// Stopping the scanner after the dialog ends frame delivery, so no further decodes
				// are launched.
				activity.scanner.stop()
				activity.sendScreenView(ScreenName.INVOICE_ERROR)
			}

			is QrCodeViewModel.ViewState.ShowUnexpectedError -> {
				// The state's message is not passed on; the dialog always gets an empty hint here.
				activity.showErrorDialogForActivity("")
				activity.sendScreenView(ScreenName.INVOICE_ERROR)
			}

			is QrCodeViewModel.ViewState.ProcessingDone -> {
				// On success the view model posts ProcessingDone before CloseScreen, so the
				// scanner stops before the activity finishes.
				activity.scanner.stop()
			}

			is QrCodeViewModel.ViewState.CloseScreen -> {
				activity.finish()
			}
		}
	}
}
