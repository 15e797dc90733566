/*
 * Routes each truck register action to a screen change in the register activity. Most actions swap
 * in a new step fragment. Some use replaceFragment, and others use replaceFragmentInStack with a
 * back-stack name that getBackStackName picks from the action's isEdit flag. A few actions show a
 * dialog on the support fragment manager instead. ShowOcrCrlvPhotoEvent starts OCR photo capture,
 * passing the action's value and the CRLV photo title string. Each call creates new fragment or
 * dialog objects, so nothing is reused between actions.
 */
package app.freight.ocr

import br.com.dalderia.R
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.OcrCrlvPhotoInstructionsDialog
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.TruckTractorCountyPlateDialog
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.TruckTractorModelDialog
import app.registration.TruckRegisterViewModel.TruckRegisterAction
import app.freight.truck2.GarreTroFragment
import app.freight.truck2.TruckHubQuantityFragment
import app.freight.truck2.TruckModelFragment
import app.freight.truck2.TruckPlateCountyFragment
import app.freight.truck2.TruckRenavamFragment
import app.freight.truck2.TruckStateFragment
import app.freight.truck2.TruckTareFragment
import app.freight.truck2.TruckTractorPlateFragment
import app.freight.truck2.TruckTractorRegisterFragment
import app.freight.truck2.TruckTrailerTypeFragment
import app.freight.register.TrailerRegisterFragment
import ocr.truck.TruckTrailerReviewDataFragment
import app.freight.truck.TruckAnttCnpjFragment
import app.freight.truck.TruckAnttCpfFragment
import app.freight.truck.TruckAnttDocFragment
import app.freight.truck.TruckAnttNameFragment
import app.freight.truck.TruckCorporateNameFragment
import app.freight.truck.TruckCrlvCnpjFragment
import app.freight.truck.TruckCrlvCpfFragment
import app.freight.truck.TruckCrlvDocFragment
import app.brirelio.BrireLioReviewDataFragment
import app.brirelio.TruckTractorOcrIntroFragment

/**
 * Implements Function1 so the activity can hand it straight to anything expecting a
 * (TruckRegisterAction) -> Unit callback. It keeps no state besides the activity reference.
 */
class SyriRioEventHandler(val activity: SyriRioRegisterActivity) : Function1<TruckRegisterAction, Unit> {

    /**
     * The choice of method matters for back navigation. The replaceFragment branches give no stack
     * name, so those steps are not tied to a named entry. The replaceFragmentInStack branches pass
     * the name from getBackStackName(it.isEdit), so the same step can land under a different name
     * when reached for editing rather than first entry.
     */
    override fun invoke(it: TruckRegisterAction) {
        val defaultValue = SyriRioRegisterActivity.defaultValue
        // Branches are type checks tried top to bottom, and the first match wins. The county
        // plate, model and OCR instructions branches only show a dialog and put no step fragment
        // in place, so the current step stays underneath it. ShowOcrCrlvPhotoEvent is the only
        // branch that reads a payload other than isEdit.
        when (it) {
            is TruckRegisterAction.ShowStepOneEvent      -> activity.replaceFragment(TruckAnttNameFragment())
            is TruckRegisterAction.DocOptionNotCpfEvent  -> activity.replaceFragment(TruckAnttCnpjFragment())
            is TruckRegisterAction.ShowStepThreeEvent    -> activity.replaceFragment(TruckCorporateNameFragment())
            is TruckRegisterAction.GoToTruckTractorPlate -> activity.replaceFragmentInStack(TruckTractorPlateFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.GoToTruckTractorRenavam      -> activity.replaceFragmentInStack(TruckRenavamFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.GoToTruckAnttDoc      -> activity.replaceFragmentInStack(TruckAnttDocFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.ShowCpfDocEvent       -> activity.replaceFragmentInStack(
                TruckAnttCpfFragment(),
                activity.getBackStackName(it.isEdit)
            )
            is TruckRegisterAction.ShowSummaryEvent      -> activity.replaceFragment(TruckCrlvDocFragment())
            is TruckRegisterAction.GoToTruckCrlvCpf      -> activity.replaceFragmentInStack(TruckCrlvCpfFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.GoToTruckCrlvCnpj     -> activity.replaceFragmentInStack(TruckCrlvCnpjFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.GoToTruckTractorPlateCounty  -> activity.replaceFragmentInStack(TruckPlateCountyFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.ShowDocFieldsEvent    -> activity.replaceFragmentInStack(TruckModelFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.GoToTruckTractorRenavamState        -> activity.replaceFragmentInStack(TruckStateFragment(), activity.getBackStackName(it.isEdit))
            is TruckRegisterAction.GoToVerifyTruckTractorRegister -> activity.replaceFragment(TruckTractorRegisterFragment())
            is TruckRegisterAction.ShowVehicleEvent      -> activity.replaceFragment(GarreTroFragment())
            is TruckRegisterAction.CompositionTypeUpdatedEvent -> activity.replaceFragment(TrailerRegisterFragment())
            is TruckRegisterAction.ShowTrailerStepEvent    -> activity.replaceFragment(TruckTrailerTypeFragment())
            is TruckRegisterAction.FinishedEvent         -> activity.replaceFragment(TruckHubQuantityFragment())
            is TruckRegisterAction.ResetEvent            -> activity.replaceFragment(TruckTareFragment())
            is TruckRegisterAction.ShowCountyPlateDialogEvent -> TruckTractorCountyPlateDialog().show(activity.supportFragmentManager)
            is TruckRegisterAction.FormStateAction       -> TruckTractorModelDialog().show(activity.supportFragmentManager)

            is TruckRegisterAction.ShowOcrIntroEvent     -> activity.replaceFragment(TruckTractorOcrIntroFragment())
            is TruckRegisterAction.ShowOcrCrlvPhotoEvent -> activity.startOcrTakePhoto(it.value, activity.getString(R.string.ocr_crlv_photo_title))
            is TruckRegisterAction.ShowOcrReviewDataEvent -> activity.replaceFragment(BrireLioReviewDataFragment())
            is TruckRegisterAction.ShowOcrInstructionsEvent -> OcrCrlvPhotoInstructionsDialog().show(activity.supportFragmentManager)
            is TruckRegisterAction.ShowTrailerReviewDataEvent -> activity.replaceFragment(TruckTrailerReviewDataFragment())
            // The actions no screen reads here (GoToTruckANTTCpf, GoToTruckModel, OcrTakePhoto) do nothing.
            else -> Unit
        }
    }
}
