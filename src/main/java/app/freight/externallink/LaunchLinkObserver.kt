/*
 * Reacts to one-shot link events from ExternalLinkViewModel: on LAUNCH_LINK it opens the partner's
 * deep link, read from the redirect activity's arguments, through openWebsite.
 */
package app.freight.externallink

import app.ui.util.openWebsite
import br.com.dalderia.freight.presentation.externalfreight.ExternalLinkRedirectActivity

class LaunchLinkObserver(private val activity: ExternalLinkRedirectActivity) : Function1<ExternalLinkViewModel.ExternalLinkEvent, Unit> {
    override fun invoke(event: ExternalLinkViewModel.ExternalLinkEvent) {
        when (event) {
            ExternalLinkViewModel.ExternalLinkEvent.LAUNCH_LINK -> {
                activity.openWebsite(activity.args.partnerInfo.deepLink)
            }
        }
    }
}
