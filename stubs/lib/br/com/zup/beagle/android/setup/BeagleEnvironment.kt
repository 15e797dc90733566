// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.setup

import android.app.Application
import app.beagle2.BeagleDependencies
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.action.OpenNativeRoute
import br.com.zup.beagle.android.components.layout.ScreenComponent
import br.com.zup.beagle.android.components.layout.ScrollView
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * What the app's set-up hands over when it starts the library: the set-up itself (the app's
 * copy of the SDK interface, app.beagle2.BeagleDependencies) and the Application. The server
 * names each widget and action by its class's simple name: the built-in layouts, the built-in
 * OpenNativeRoute action and the classes the set-up lists.
 */
object BeagleEnvironment {
    lateinit var beagleSdk: BeagleDependencies
        private set
    lateinit var application: Application
        private set

    internal var components: Map<String, Class<out ServerDrivenComponent>> = emptyMap()
        private set
    internal var actions: Map<String, Class<out Action>> = emptyMap()
        private set

    val sdkOrNull: BeagleDependencies?
        get() = if (::beagleSdk.isInitialized) beagleSdk else null

    fun start(sdk: BeagleDependencies, application: Application) {
        this.beagleSdk = sdk
        this.application = application
        components = mapOf(
            "Screen" to ScreenComponent::class.java,
            "ScreenComponent" to ScreenComponent::class.java,
            "ScrollView" to ScrollView::class.java
        ) + sdk.customWidgets.associateBy { it.simpleName }
        actions = mapOf<String, Class<out Action>>("OpenNativeRoute" to OpenNativeRoute::class.java) +
            sdk.customActions.associateBy { it.simpleName }
    }
}
