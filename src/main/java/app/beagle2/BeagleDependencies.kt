package app.beagle2

import android.app.Application
import br.com.zup.beagle.analytics.Analytics
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.action.FormLocalActionHandler
import br.com.zup.beagle.android.components.form.core.ValidatorHandler
import br.com.zup.beagle.android.widget.WidgetView

/**
 * Implementations supply every member listed here; each value is read as a property.
 */
interface BeagleDependencies {
    val config: app.beagle2.BeagleConfig
    val networkClient: ma.a_2
    val authProvider: ha.a_2
    val styleResolver: app.beagle2.ThemeStyles
    val dataStore: la.c_2
    val imageLoader: ka.a_2
    val deepLinkHandler: ra.a_2
    val analytics: Analytics
    /**
     * Entries are looked up by their string key.
     */
    val customComponents: Map<String, na.a_2>
    fun init(application: Application)
    val navigationHandler: ea.c_2
    val eventListener: ja.a_2
    val pageProvider: ya.d_2
    val interceptors: ka.b_2
    /**
     * These lists hold Class objects rather than instances, so creating the objects is left to
     * other code.
     */
    val customActions: List<Class<Action>>
    val validatorHandler: ValidatorHandler
    val formLocalActionHandler: FormLocalActionHandler
    val customWidgets: List<Class<WidgetView>>
    val errorTracker: la.b_2
}
