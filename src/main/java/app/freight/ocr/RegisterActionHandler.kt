package app.freight.ocr

import birthdate.BirthDateFragment
import app.freight.FreightUserRgFragment
// PENDING import app.freight.license.LicenseStateFragment
// PENDING import app.freight.license2.FreightLicenseCategoryFragment
// PENDING import app.gender2.UserGenderFragment
// PENDING import app.licensecode.LicenseCodeFragment
// PENDING import app.ocr.form.OcrChoiceFragment
// PENDING import app.ocr.form.OcrTakeFrontPictureIntroFragment
// PENDING import app.ocr.form.OcrUserDataReviewFragment
import app.userdata.review.UserDataReviewViewModel
// PENDING import app.selrivia.SelriViaFragment
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import syririo.register.RgStateFragment
import license.LicenseFragment
// PENDING import dordeza.DordeZaFragment
import motherName.MotherNameFragment

class RegisterActionHandler(val activity: SyriRioRegisterActivity) : (UserDataReviewViewModel.UiState) -> Unit
{
    // Each state opens a new fragment instance. Each branch returns, so at most one fragment is
    // pushed per call.
    override fun invoke(state: UserDataReviewViewModel.UiState)
    {
        // The branches compare with ==, so a state matches when it equals the listed value. States
        // not listed here push nothing.
        if (state == UserDataReviewViewModel.UiState.Idle) {
            activity.pushFragment(
                FreightUserRgFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.RgConfirmed) {
            activity.pushFragment(
                RgStateFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.BirthDateValidated) {
            activity.pushFragment(
                MotherNameFragment()
            )
            return
        }
        // NavigateBack also goes through pushFragment, adding UserGenderFragment rather than
        // removing a screen.
        // PENDING if (state == UserDataReviewViewModel.UiState.NavigateBack) {
            // PENDING activity.pushFragment(
                // PENDING UserGenderFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        if (state == UserDataReviewViewModel.UiState.MotherNameValidated) {
            activity.pushFragment(
                BirthDateFragment()
            )
            return
        }
        // PENDING if (state == UserDataReviewViewModel.UiState.LicenseDateValidated) {
            // PENDING activity.pushFragment(
                // PENDING SelriViaFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        // PENDING if (state == UserDataReviewViewModel.UiState.PisConfirmed) {
            // PENDING activity.pushFragment(
                // PENDING FreightLicenseCategoryFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        if (state == UserDataReviewViewModel.UiState.GenderValidated) {
            activity.pushFragment(
                LicenseFragment()
            )
            return
        }
        // PENDING if (state == UserDataReviewViewModel.UiState.LicenseStateConfirmed) {
            // PENDING activity.pushFragment(
                // PENDING DordeZaFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        // PENDING if (state == UserDataReviewViewModel.UiState.DordeZaConfirmed) {
            // PENDING activity.pushFragment(
                // PENDING LicenseStateFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        // OcrPhotoRequested opens LicenseCodeFragment here. The camera itself is started from the
        // OcrTakePhoto effect, not from this state.
        // PENDING if (state == UserDataReviewViewModel.UiState.OcrPhotoRequested) {
            // PENDING activity.pushFragment(
                // PENDING LicenseCodeFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        // PENDING if (state == UserDataReviewViewModel.UiState.LicenseCategoryValidated) {
            // PENDING activity.pushFragment(
                // PENDING OcrChoiceFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        // PENDING if (state == UserDataReviewViewModel.UiState.LicenseCodeValidated) {
            // PENDING activity.pushFragment(
                // PENDING OcrTakeFrontPictureIntroFragment()
            // PENDING )
            // PENDING return
        // PENDING }
        // This is the last check. A state that reaches past it leaves the fragment stack
        // unchanged.
        // PENDING if (state == UserDataReviewViewModel.UiState.LicenseSafeSubmitted) {
            // PENDING activity.pushFragment(
                // PENDING OcrUserDataReviewFragment()
            // PENDING )
            // PENDING return
        // PENDING }
    }
}
