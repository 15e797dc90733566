/*
 * Translates SyriRioRegisterViewModel events into screen changes on SyriRioRegisterActivity.
 * OpenDocumentEvent sets SyriRioRegisterFragment as the root fragment. GoToTakeAnotherPicture
 * hands its file name and title to the activity's OCR photo launcher, and every other listed event
 * pushes a new fragment. Like the other handlers in this package, it is a function type, so the
 * activity can pass it straight to an observer.
 */
package app.freight.ocr

import app.freight.FreightUserRgFragment
import app.freight.truck2.TruckTractorPlateFragment
import app.ocr.form.OcrPhotoBackResultFragment
import app.ocr.form.OcrPhotoFrontResultFragment
import app.ocr.form.OcrReviewInfoFragment
import app.ocr.form.OcrTakeBackPictureIntroFragment
import app.brirelio.BrireLioPhotoResultFragment
import app.brirelio.BrireLioReviewInfoFragment
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import freight.payment.PaymentNumberFragment
import ocr.truck.TruckTrailerCrlvInfoFragment
import ocr.truck.TruckTrailerPhotoResultFragment

class RegisterNavigationHandler(val activity: SyriRioRegisterActivity) : (SyriRioRegisterViewModel.Event) -> Unit
{
    override fun invoke(event: SyriRioRegisterViewModel.Event)
    {
        when (event) {
            // This is the only event routed through setRootFragment instead of pushFragment.
            SyriRioRegisterViewModel.Event.OpenDocumentEvent -> {
                activity.setRootFragment(
                    SyriRioRegisterFragment()
                )
            }
            // OpenCameraEvent pushes FreightUserRgFragment here; photo capture goes through
            // GoToTakeAnotherPicture instead.
            SyriRioRegisterViewModel.Event.OpenCameraEvent -> {
                activity.pushFragment(
                    FreightUserRgFragment()
                )
            }
            // OpenGalleryEvent likewise pushes TruckTractorPlateFragment rather than opening a
            // picker.
            SyriRioRegisterViewModel.Event.OpenGalleryEvent -> {
                activity.pushFragment(
                    TruckTractorPlateFragment()
                )
            }
            SyriRioRegisterViewModel.Event.ConfirmEvent -> {
                activity.pushFragment(
                    PaymentNumberFragment()
                )
            }
            SyriRioRegisterViewModel.Event.CloseEvent -> {
                activity.pushFragment(
                    OcrPhotoFrontResultFragment()
                )
            }
            SyriRioRegisterViewModel.Event.RetryEvent -> {
                activity.pushFragment(
                    OcrPhotoBackResultFragment()
                )
            }
            SyriRioRegisterViewModel.Event.ShowErrorEvent -> {
                activity.pushFragment(
                    OcrTakeBackPictureIntroFragment()
                )
            }
            SyriRioRegisterViewModel.Event.SaveEvent -> {
                activity.pushFragment(
                    OcrReviewInfoFragment()
                )
            }
            is SyriRioRegisterViewModel.Event.GoToTakeAnotherPicture -> {
                // The title comes from the event itself here, unlike the OcrTakePhoto effect in
                // RegisterStateHandler, which reads a fixed string resource.
                activity.startOcrTakePhoto(
                    event.fileName, event.title
                )
            }
            // Events other than GoToTakeAnotherPicture are matched by equality, with no
            // payload read.
            SyriRioRegisterViewModel.Event.SelectTypeEvent -> {
                activity.pushFragment(
                    BrireLioPhotoResultFragment()
                )
            }
            SyriRioRegisterViewModel.Event.SkipEvent -> {
                activity.pushFragment(
                    BrireLioReviewInfoFragment()
                )
            }
            SyriRioRegisterViewModel.Event.DeleteEvent -> {
                activity.pushFragment(
                    TruckTrailerPhotoResultFragment()
                )
            }
            SyriRioRegisterViewModel.Event.ReadEvent -> {
                activity.pushFragment(
                    TruckTrailerCrlvInfoFragment()
                )
            }
        }
    }
}
