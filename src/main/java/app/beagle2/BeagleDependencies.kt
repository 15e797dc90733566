/*
 * Contract that gathers everything a Beagle setup needs as properties, plus an init hook that
 * receives the Application. The nullable members are optional and callers must handle their
 * absence. The rest must always be supplied. Go by the declared types rather than the names:
 * networkClient is a UrlBuilder, errorTracker is an HttpClient, eventListener is a BeagleLogger
 * and pageProvider is an AnalyticsProvider.
 */
package app.beagle2

import android.app.Application
import br.com.zup.beagle.analytics.Analytics
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.action.FormLocalActionHandler
import br.com.zup.beagle.android.components.form.core.ValidatorHandler
import br.com.zup.beagle.android.widget.WidgetView
import app.storage.StorageRepository
import br.com.zup.beagle.android.imagedownloader.BeagleImageDownloader
import br.com.zup.beagle.android.logger.BeagleLogger
import br.com.zup.beagle.android.networking.HttpClient
import br.com.zup.beagle.android.networking.urlbuilder.UrlBuilder
import br.com.zup.beagle.android.operation.Operation
import br.com.zup.beagle.android.setup.AuthProvider
import br.com.zup.beagle.android.setup.Interceptors
import br.com.zup.beagle.newanalytics.AnalyticsProvider
import deeplink.DeepLinkHandler
import deeplink.ScreenClassResolver

interface BeagleDependencies {
    val config: app.beagle2.BeagleConfig
    val networkClient: UrlBuilder
    val authProvider: AuthProvider?
    val styleResolver: app.beagle2.ThemeStyles
    val dataStore: StorageRepository?
    val imageLoader: BeagleImageDownloader?
    val deepLinkHandler: DeepLinkHandler
    val analytics: Analytics
    /**
     * Operations are looked up by a String key.
     */
    val customComponents: Map<String, Operation>
    fun init(application: Application)
    val navigationHandler: ScreenClassResolver?
    val eventListener: BeagleLogger
    val pageProvider: AnalyticsProvider?
    val interceptors: Interceptors?
    val customActions: List<Class<Action>>
    val validatorHandler: ValidatorHandler?
    val formLocalActionHandler: FormLocalActionHandler?
    val customWidgets: List<Class<WidgetView>>
    val errorTracker: HttpClient
}
