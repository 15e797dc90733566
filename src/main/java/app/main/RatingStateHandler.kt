/*
 * Maps each application rating state to a screen: the rating selection dialog, editor dialogs with
 * positive or negative texts, the WhatsApp referral invitation, WhatsApp opened with a share URL,
 * and a final confirmation. Each dialog gets its own button actions and a screen name for view
 * tracking.
 */
package app.main

import alerts.ApplicationRatingAlertControl
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.ConfirmDialogFragment
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.RatingSelectDialogFragment
import app.ui.util.openWhatsapp
import br.com.dalderia.presentation.main.MainActivity.Companion.showEditorDialog

class RatingStateHandler(
    private val activity: MainActivity
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // A value that is not a RatingState throws ClassCastException.
        when (val state = p1 as ApplicationRatingAlertControl.RatingState) {
            is ApplicationRatingAlertControl.RatingState.ShowRating -> {
                // Positive, negative and close each get their own action class; what happens after
                // the choice is decided there, not here.
                RatingSelectDialogFragment()
                    .setDescription(activity.getString(R.string.application_rating_title))
                    .setListenerPositive(RatingPositiveSelectAction(activity))
                    .setListenerNegative(RatingNegativeSelectAction(activity))
                    .setListenerCancel(RatingCloseAction(activity))
                    .addScreenViewEvents(ScreenName.REVIEW)
                    .show(activity.supportFragmentManager)
            }

            is ApplicationRatingAlertControl.RatingState.DismissRating -> {
                // DismissRating opens the editor with the positive title and hint.
                activity.showEditorDialog(
                    activity.getString(R.string.application_rating_positive_title),
                    activity.getString(R.string.application_rating_positive_hint)
                )
            }

            is ApplicationRatingAlertControl.RatingState.ShowThanks -> {
                // ShowThanks opens the same editor with the negative title and hint.
                activity.showEditorDialog(
                    activity.getString(R.string.application_rating_negative_title),
                    activity.getString(R.string.application_rating_negative_hint)
                )
            }

            is ApplicationRatingAlertControl.RatingState.CloseRating -> {
                // CloseRating offers the WhatsApp referral: "invite" runs the redirect action and
                // "not now" runs the cancel action. ReviewCommentHandler sends this state when
                // shouldShowWhatsAppInvite is true.
                DefaultDialogFragment()
                    .setDescription(activity.getString(R.string.application_rating_recommendation_whatsapp))
                    .setHint(activity.getString(R.string.application_rating_recommendation_info))
                    .setPositiveText(activity.getString(R.string.to_invite))
                    .setListenerPositive(ReferralWhatsappRedirectAction(activity))
                    .setNegativeText(activity.getString(R.string.not_now))
                    .setListenerNegative(ReferralWhatsappCancelAction(activity))
                    .addScreenViewEvents(ScreenName.REFERRAL)
                    .show(activity.supportFragmentManager)
            }

            is ApplicationRatingAlertControl.RatingState.OpenWhatsAppToShareApp -> {
                // The URL is carried by the state and passed to openWhatsapp unchanged.
                activity.openWhatsapp(state.url)
            }

            is ApplicationRatingAlertControl.RatingState.FinishRating -> {
                // FinishRating shows a confirmation with no button actions and is tracked under
                // the REVIEW screen, like the first dialog.
                ConfirmDialogFragment()
                    .setDescription(activity.getString(R.string.application_rating_ok))
                    .setHint(activity.getString(R.string.application_rating_ok_description))
                    .addScreenViewEvents(ScreenName.REVIEW)
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
