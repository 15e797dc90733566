package app.freight.ocr

import app.ui.util.hideKeyboard
import app.userdata.review.UserDataReviewViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class RegisterStateHandler(val activity: SyriRioRegisterActivity) : (UserDataReviewViewModel.UiEffect) -> Unit
{
    override fun invoke(effect: UserDataReviewViewModel.UiEffect)
    {
        // Effects other than these three are ignored.
        if (effect is UserDataReviewViewModel.UiEffect.Reset) {
            activity.hideKeyboard()
        } else if (effect is UserDataReviewViewModel.UiEffect.FinishUserRegister) {
            // requestClose runs before the form is saved. Both calls stay in this branch so every
            // FinishRegister effect stores effect.userDataForm.
            activity.viewModel.requestClose()
            activity.viewModel.syriRioRegisterUseCase.syriRioRepository.saveUserDataForm(
                effect.userDataForm
            )
        } else if (effect is UserDataReviewViewModel.UiEffect.OcrTakePhoto) {
            // The title always comes from the fixed ocr_cnh_photo_title resource. Only the file
            // name comes from the effect.
            activity.startOcrTakePhoto(
                effect.fileName,
                activity.getString(
                    R.string.ocr_cnh_photo_title
                )
            )
        }
    }
}
