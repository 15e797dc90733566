/*
 * The order is app update, survey, quiz, new feature, phone number, biometric offer, then
 * mechanical review. The survey and biometric steps call their continuation only when they post no
 * alert, so showing one of those alerts ends the run.
 */
package alerts

// Runs the alert checks one after another, each starting when the previous one finished.
class CheckAppUpdateAction(private val alertControls: AlertControls) : () -> Unit {

    override fun invoke() {
        alertControls.appUpdateAlertControl.checkForUpdate {
            alertControls.applicationRatingAlertControl.checkSurvey {
                alertControls.quizAlertControl.loadQuiz {
                    alertControls.newFeatureInfoAlertControl.dismiss {
                        with(alertControls.updatingPhoneNumberControl) {
                            fetchUserPhoneNumber {
                                alertControls.biometricOfferAlertControl.offerBiometric {
                                    // This is the last step, so it gets no continuation.
                                    alertControls.mechanicalReviewAlertControl.checkMechanicalReview(null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
