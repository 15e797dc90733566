/*
 * Carries out notification-details events. WhatsApp links open directly. Website URLs are parsed
 * and routed by their first path segment: "beagle" maps the route name to a BeagleRoute and starts
 * its intent, and "native" maps it to a ScreenRoute and starts that screen with the id query
 * parameter. Any other segment, or a URL with no path segments, falls back to OpenWebSiteAction,
 * which opens the URL as a website.
 */
package app.notification

import android.net.Uri
import app.ui.util.openWhatsapp
import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity

internal class NotificationDeepLinkHandler(
    private val activity: NotificationDetailsActivity
) : (NotificationViewModel.NotificationEvent) -> Unit {

    override fun invoke(it: NotificationViewModel.NotificationEvent) {
        when (it) {
            is NotificationViewModel.NotificationEvent.OpenWhatsApp -> activity.openWhatsapp(it.url)

            is NotificationViewModel.NotificationEvent.OpenWebSite -> with(activity) {

                val uri = Uri.parse(it.url)
                val deepLinkHelper = analytics
                val onFallback = OpenWebSiteAction(activity, it)
                // This must be assigned before the segment check, which reads navHost back from
                // this object rather than using uri.
                deepLinkHelper.navHost = uri

                when (deepLinkHelper.navHost.pathSegments.firstOrNull()) {
                    "beagle" -> {
                        val name = deepLinkHelper.getRouteName()
                        // Unknown route names are ignored
                        val route = try {
                            BeagleRoute.valueOf(name)
                        } catch (e: Exception) {
                            null
                        }
                        route?.let {
                            startActivity(it.intent(this))
                        }
                    }
                    "native" -> deepLinkHelper.getRouteName().let { name ->
                        val route = try {
                            // As with Beagle routes, a name that matches no ScreenRoute constant
                            // becomes null, and the link is dropped without reaching the fallback.
                            ScreenRoute.valueOf(name)
                        } catch (e: Exception) {
                            null
                        }
                        if (route != null) {
                            // A missing id query parameter becomes an empty string rather than
                            // null.
                            val id = deepLinkHelper.navHost.getQueryParameter("id").orEmpty()
                            deepLinkHelper.nativeRouteControl.startScreen(this, route, id)
                        }
                    }
                    else -> onFallback()
                }
            }
        }
    }
}
