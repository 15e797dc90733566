/*
 * Adapts the app's Rx HTTP client to Beagle's callback-style HttpClient. Each Beagle request is
 * converted to the app's request type and run through the Rx client fetched from Koin on every
 * call. The result is observed on the Android main thread and converted back to ResponseData
 * before the matching callback runs. The returned RequestCall cancels by disposing the
 * subscription.
 */
package br.com.dalderia.presentation.beagle.config

import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import br.com.zup.beagle.android.networking.HttpClient
import br.com.zup.beagle.android.networking.RequestCall
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.networking.ResponseData
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class BeagleHttpClient : HttpClient, KoinComponent {

    override fun execute(
        request: RequestData,
        onSuccess: (ResponseData) -> Unit,
        onError: (ResponseData) -> Unit
    ): RequestCall {
        // observeOn moves both the success and the error callback onto the main thread.
        val disposable = get<RxBeagleHttpClient>().execute(toCustomHttpRequest(request))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    onSuccess(toResponseData(response))
                },
                { exception ->
                    // Only failures carrying a response are reported back
                    if (exception is RxBeagleHttpClient.Exception) {
                        onError(toResponseData(exception.response))
                    }
                }
            )
        return object : RequestCall {
            // Disposing before a result arrives stops either callback from running; disposing
            // afterwards has no further effect.
            override fun cancel() = disposable.dispose()
        }
    }

    /**
     * The method is sent as the enum constant's name, such as GET, while headers and body pass
     * through unchanged.
     */
    private fun toCustomHttpRequest(request: RequestData): RxBeagleHttpClient.Request {
        return RxBeagleHttpClient.Request(
            uri = request.uri,
            method = request.method.name,
            headers = request.headers,
            body = request.body
        )
    }

    /**
     * Shared by the success and error paths, so status code, data, headers and status text reach
     * Beagle in the same shape either way.
     */
    private fun toResponseData(response: RxBeagleHttpClient.Response): ResponseData {
        return ResponseData(
            statusCode = response.statusCode,
            data = response.data,
            headers = response.headers,
            statusText = response.statusText
        )
    }
}
