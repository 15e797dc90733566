/*
 * Turns each ViewEvent from SyriRioViewModel into UI on SyriRioActivity: dialogs, a success
 * activity, a WhatsApp link or a back-stack pop. ShowConfirmFreightMatch, ShowErrorDialog,
 * ShowCheckoutErrorDialog and ShowGenericError do their work inside a lambda passed to
 * SyriRioActivity.showLoadingDialog. The checkout error dialog's positive button writes an
 * OpenWhatsAppUrl event back into activity.viewModel.viewEvents. The OpenWhatsAppUrl branch here
 * handles that event when it reaches this handler.
 */
package freight.confirm

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.ui.util.getDrawableCompat
import app.ui.util.openWhatsapp
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.SyriRioSuccessActivity
import br.com.dalderia.freight.presentation.terms.FreightTermDialog
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import br.com.dalderia.presentation.ui.dialog.FullScreenWhatsAppDialog
import br.com.dalderia.presentation.ui.dialog.LoadingDialogParamsFragment
import freight.confirm.SyriRioViewModel.ViewEvent

internal class ContractStateHandler(
    private val activity: SyriRioActivity
) : (ViewEvent) -> Unit {
    override fun invoke(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.ShowConfirmFreightMatch -> {
                SyriRioActivity.showLoadingDialog(activity) {
                    // The success screen's texts travel as extras under TITLE_KEY, DESCRIPTION_KEY
                    // and BUTTON_KEY, which SyriRioSuccessActivity must read by the same keys.
                    // finish() runs after startActivity, so Back does not return to this flow.
                    val intent = Intent(
                        activity, SyriRioSuccessActivity::class.java
                    )
                    val extraBundle = Bundle()
                    extraBundle.putString(
                        "TITLE_KEY",
                        activity.getString(R.string.freight_confirm_match_success_title)
                    )
                    extraBundle.putString(
                        "DESCRIPTION_KEY",
                        activity.getString(R.string.freight_confirm_match_success_description)
                    )
                    extraBundle.putString("BUTTON_KEY", activity.getString(R.string.right))
                    intent.putExtras(extraBundle)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            is ViewEvent.ShowRetry -> FreightTermDialog().show(activity.supportFragmentManager)
            is ViewEvent.ShowErrorDialog -> {
                SyriRioActivity.showLoadingDialog(activity) {
                    // The message from the event is shown unchanged.
                    activity.showErrorDialogForActivity(
                        viewEvent.message
                    )
                }
            }
            is ViewEvent.OpenWhatsAppUrl -> activity.openWhatsapp(viewEvent.url)
            is ViewEvent.ShowCheckoutErrorDialog -> {
                SyriRioActivity.showLoadingDialog(activity) {
                    FullScreenWhatsAppDialog()
                        .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                        .setDescription(activity.getString(R.string.error_title))
                        .setHint(activity.getString(R.string.freight_confirm_match_error))
                        .setListenerPositive {
                            // Analytics are tracked before the URL is built, so the click is
                            // recorded even if opening the link fails later.
                            activity.viewModel.analytics.trackAction(
                                AnalyticsEvent.FREIGHT_ERROR_HELP_CLICK
                            )
                            val whatsapp =
                                activity.viewModel.remoteConfig.getString("whatsapp_trato")
                            // Reads the event held in viewEvents at click time, not the one that
                            // opened this dialog. If another event replaced it meanwhile, an empty
                            // string is appended. Example: remote value "W" with message "55"
                            // gives "W55".
                            val phone = when (
                                val viewEvent = activity.viewModel.viewEvents.value
                            ) {
                                is ViewEvent.ShowCheckoutErrorDialog -> viewEvent.message
                                else -> ""
                            }
                            // This branch does not open the URL itself; it only posts
                            // OpenWhatsAppUrl with the concatenated string.
                            activity.viewModel.viewEvents.value =
                                ViewEvent.OpenWhatsAppUrl(whatsapp + phone)
                        }
                        .setListenerCancel {
                            activity.viewModel.analytics.trackAction(
                                AnalyticsEvent.FREIGHT_ERROR_CLOSE_CLICK
                            )
                        }
                        .addScreenViewEvents(
                            screenName = ScreenName.FREIGHT_ERROR,
                            screenNameOut = ScreenName.FREIGHT_OVERVIEW
                        )
                        .show(activity.supportFragmentManager)
                }
            }
            is ViewEvent.CloseFlow -> activity.showErrorDialogForActivity(
                activity.getString(R.string.terms_not_accepted_description)
            )
            is ViewEvent.ShowGenericError -> {
                SyriRioActivity.showLoadingDialog(activity) {
                    // The dialog cannot be dismissed by cancelling, so the positive button, backed
                    // by TokenControl(activity), is the way out.
                    FullScreenDefaultDialog()
                        .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                        .setDescription(activity.getString(R.string.freight_new_details_empty_title))
                        .setHint(activity.getString(R.string.freight_new_details_empty_description))
                        .setPositiveText(activity.getString(R.string.freight_new_see_others))
                        .setListenerPositive(
                            TokenControl(activity)
                        )
                        .setDialogCancelable(false)
                        .addScreenViewEvents(
                            screenName = ScreenName.FREIGHT_ERROR,
                            screenNameOut = ScreenName.FREIGHT_OVERVIEW
                        )
                        .show(activity.supportFragmentManager)
                }
            }
            is ViewEvent.ShowSuccessDialog -> {
                // ShowSuccessDialog shows a loading-hint fragment directly and starts no
                // navigation.
                LoadingDialogParamsFragment()
                    .setHint(activity.getString(R.string.freight_confirm_match_loading))
                    .show(activity.supportFragmentManager)
            }
            is ViewEvent.ErrorConfirmed ->
                activity.popBackStackTo("FragmentFreightListStack")
        }
    }
}
