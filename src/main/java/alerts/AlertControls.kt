/*
 * Holds the seven alert controls as one view model, so a single object such as
 * CheckAppUpdateAction can reach each of them.
 */
package alerts

import app.base.BaseViewModel

class AlertControls(
    val appUpdateAlertControl: AppUpdateAlertControl,
    val applicationRatingAlertControl: ApplicationRatingAlertControl,
    val quizAlertControl: QuizPresenter,
    val newFeatureInfoAlertControl: NewFeaturePresenter,
    val biometricOfferAlertControl: BiometricOfferAlertControl,
    val updatingPhoneNumberControl: PhoneNumberPresenter,
    val mechanicalReviewAlertControl: MechanicalReviewAlertControl
) : BaseViewModel()
