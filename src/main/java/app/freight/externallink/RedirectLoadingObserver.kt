/*
 * Observer function that passes each loading flag straight to the redirect activity's
 * binding2.setSelected call.
 */
package app.freight.externallink

import br.com.dalderia.freight.presentation.externalfreight.ExternalLinkRedirectActivity

class RedirectLoadingObserver(private val activity: ExternalLinkRedirectActivity) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) = activity.binding2.setSelected(loading)
}
