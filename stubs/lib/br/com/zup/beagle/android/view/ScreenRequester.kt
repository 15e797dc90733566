// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.view

import android.os.Handler
import android.os.Looper
import br.com.zup.beagle.android.data.serializer.BeagleSerializer
import br.com.zup.beagle.android.exception.BeagleApiException
import br.com.zup.beagle.android.networking.RequestCall
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.setup.BeagleEnvironment
import br.com.zup.beagle.core.ServerDrivenComponent
import java.net.URI

/**
 * Fetches a screen with the app's HttpClient and reads it. The address is the request's url
 * (or its uri when url is empty) put after the config's baseUrl by the set-up's UrlBuilder.
 * Both callbacks run on the main thread; onError gets a BeagleApiException when the server
 * answered with an error, or the failure of reading its JSON.
 */
internal object ScreenRequester {
    fun fetch(
        requestData: RequestData,
        onSuccess: (json: String, component: ServerDrivenComponent) -> Unit,
        onError: (Throwable) -> Unit
    ): RequestCall {
        val sdk = BeagleEnvironment.beagleSdk
        val path = requestData.url.ifEmpty { requestData.uri.toString() }
        val address = sdk.networkClient.format(sdk.config.baseUrl, path) ?: path
        val request = requestData.copy(uri = URI.create(address), url = address)
        return sdk.errorTracker.execute(
            request,
            onSuccess = { response ->
                val json = String(response.data, Charsets.UTF_8)
                val result = runCatching { BeagleSerializer.deserializeComponent(json) }
                onMainThread {
                    result.fold({ onSuccess(json, it) }, onError)
                }
            },
            onError = { response -> onMainThread { onError(BeagleApiException(response, request)) } }
        )
    }

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
