/*
 * Maps each UserDataReviewViewModel.UiState to the next screen of the register flow in
 * SyriRioRegisterActivity. The handler is a function object, so it can be passed directly as a
 * state observer callback. Each check compares by equality, pushes a newly built fragment onto the
 * activity and then returns, so at most one fragment is pushed per call. A state that matches none
 * of the checks changes nothing.
 */
package app.freight.ocr

import birthdate.BirthDateFragment
import app.freight.FreightUserRgFragment
import app.freight.license.LicenseStateFragment
import app.freight.license2.FreightLicenseCategoryFragment
import app.gender2.UserGenderFragment
import app.licensecode.LicenseCodeFragment
import app.ocr.form.OcrChoiceFragment
import app.ocr.form.OcrTakeFrontPictureIntroFragment
import app.ocr.form.OcrUserDataReviewFragment
import app.userdata.review.UserDataReviewViewModel
import app.selrivia.SelriViaFragment
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import syririo.register.RgStateFragment
import license.LicenseFragment
import dordeza.DordeZaFragment
import motherName.MotherNameFragment

/**
 * The activity is held for the handler's whole lifetime and receives every navigation call.
 */
class RegisterActionHandler(val activity: SyriRioRegisterActivity) : (UserDataReviewViewModel.UiState) -> Unit
{
    // Nothing here tracks what is already shown, so a repeated emission of the same state calls
    // pushFragment again with a new instance.
    override fun invoke(state: UserDataReviewViewModel.UiState)
    {
        if (state == UserDataReviewViewModel.UiState.Idle) {
            activity.pushFragment(
                FreightUserRgFragment()
            )
            // The early return keeps the later checks from running once a state has matched.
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
        if (state == UserDataReviewViewModel.UiState.NavigateBack) {
            activity.pushFragment(
                UserGenderFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.MotherNameValidated) {
            activity.pushFragment(
                BirthDateFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.LicenseDateValidated) {
            activity.pushFragment(
                SelriViaFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.PisConfirmed) {
            activity.pushFragment(
                FreightLicenseCategoryFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.GenderValidated) {
            activity.pushFragment(
                LicenseFragment()
            )
            return
        }
        // LicenseStateConfirmed opens DordeZaFragment, and DordeZaConfirmed below opens
        // LicenseStateFragment.
        if (state == UserDataReviewViewModel.UiState.LicenseStateConfirmed) {
            activity.pushFragment(
                DordeZaFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.DordeZaConfirmed) {
            activity.pushFragment(
                LicenseStateFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.OcrPhotoRequested) {
            activity.pushFragment(
                LicenseCodeFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.LicenseCategoryValidated) {
            activity.pushFragment(
                OcrChoiceFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.LicenseCodeValidated) {
            activity.pushFragment(
                OcrTakeFrontPictureIntroFragment()
            )
            return
        }
        if (state == UserDataReviewViewModel.UiState.LicenseSafeSubmitted) {
            activity.pushFragment(
                OcrUserDataReviewFragment()
            )
            return
        }
    }
}
