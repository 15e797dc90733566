package app.beagle

import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Call

/**
 * Runs [call] for [client] when the Single is subscribed: a page kept in the client's cache is
 * answered from there; otherwise the server's answer is read, handed to the cache (which keeps it
 * only when the server asks to), and emitted, or emitted as RxBeagleHttpClient.Exception when its
 * status is not 2xx. A failed call emits its IOException. Disposing cancels the call.
 */
class RequestResultHandler(
    private val call: Call,
    private val client: OkHttpBeagleHttpClient,
    private val kind: Int
) : SingleOnSubscribe<RxBeagleHttpClient.Response> {

    override fun subscribe(emitter: SingleEmitter<RxBeagleHttpClient.Response>) {
        val url = call.request().url.toString()
        client.beagleCache.loadCached(url)?.let {
            emitter.onSuccess(RxBeagleHttpClient.Response(200, it, mapOf()))
            return
        }
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { answer ->
                val response = client.readResponse(answer)
                if (answer.isSuccessful) {
                    client.beagleCache.loadAsync(url, response)
                    emitter.onSuccess(response)
                } else {
                    emitter.tryOnError(RxBeagleHttpClient.Exception(response))
                }
            }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
