// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.networking

typealias OnSuccess = (responseData: ResponseData) -> Unit
typealias OnError = (responseData: ResponseData) -> Unit

/**
 * The transport the app gives for server-driven screens.
 */
interface HttpClient {
    fun execute(request: RequestData, onSuccess: OnSuccess, onError: OnError): RequestCall
}
