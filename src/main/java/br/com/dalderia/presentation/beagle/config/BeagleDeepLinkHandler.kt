/*
 * Builds the Android intent that Beagle fires for a deep link. The action string is the build
 * flavor joined to the path with a dot, and each data entry becomes an intent extra. The root view
 * and the reset flag are accepted but not read.
 */
package br.com.dalderia.presentation.beagle.config

import android.content.Intent
import br.com.dalderia.domain.util.AppBuildConfig
import br.com.zup.beagle.android.widget.RootView
import deeplink.DeepLinkHandler
import java.net.URI
import br.com.zup.beagle.android.networking.RequestData
import org.koin.core.KoinComponent
import org.koin.core.inject

class BeagleDeepLinkHandler : DeepLinkHandler, KoinComponent {

    private val appBuildConfig: AppBuildConfig by inject()

    override fun getDeepLinkIntent(
        rootView: RootView,
        path: String,
        data: Map<String, String>?,
        shouldResetApplication: Boolean
    ): Intent {
        // For example, flavor prod and path home give the action prod.home.
        val uri = "${appBuildConfig.flavor}.${path}"
        val intent = Intent(uri)
        // A null data map leaves the intent with no extras.
        data?.forEach {
            // The first screen request is passed on as request data rather than as plain text
            if (it.key == "FIRST_SCREEN_REQUEST_KEY") {
                // The value becomes the request's url, paired with an empty URI.
                intent.putExtra(
                    it.key,
                    RequestData(
                        uri = URI.create(""),
                        url = it.value
                    )
                )
            } else {
                intent.putExtra(it.key, it.value)
            }
        }
        return intent
    }
}
