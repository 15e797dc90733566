package br.com.dalderia.presentation.beagle.config

import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import network.RemoteHttpClient
import network.RemoteRequestData
import br.com.dalderia.presentation.beagle.config.RequestCanceller
import network.ResponseData
import org.koin.core.KoinComponent
import org.koin.core.get
import schedulers.Schedulers

/**
 * Adapts the SDK's callback client to RxBeagleHttpClient, with both callbacks delivered on the
 * main thread.
 */
class BeagleHttpClient : RemoteHttpClient, KoinComponent {

    override fun execute(
        request: RemoteRequestData,
        onSuccess: (ResponseData) -> Unit,
        onError: (ResponseData) -> Unit
    ): RequestCanceller {
        // Subscribing starts the request at once, and the returned canceller disposes this
        // subscription, after which neither callback fires.
        val disposable = get<RxBeagleHttpClient>().execute(toCustomHttpRequest(request))
            .observeOn(Schedulers.mainThread)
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
        return object : RequestCanceller {
            override fun cancel() = disposable.dispose()
        }
    }

    /**
     * The method enum is sent by name, e.g. GET becomes "GET"; uri, headers and body pass across
     * as they are.
     */
    private fun toCustomHttpRequest(request: RemoteRequestData): RxBeagleHttpClient.Request {
        return RxBeagleHttpClient.Request(
            uri = request.uri,
            method = request.method.name,
            headers = request.headers,
            body = request.body
        )
    }

    private fun toResponseData(response: RxBeagleHttpClient.Response): ResponseData {
        return ResponseData(
            statusCode = response.statusCode,
            data = response.data,
            headers = response.headers,
            statusText = response.statusText
        )
    }
}
