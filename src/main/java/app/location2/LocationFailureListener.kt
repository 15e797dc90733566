/*
 * Turns a failed location-settings task into an error on the completable emitter.
 */
package app.location2

import br.com.dalderia.domain.exception.DefaultException
import com.google.android.gms.common.api.ResolvableApiException
import app.util2.AppUtils
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.CompletableEmitter

class LocationFailureListener(val emitter: CompletableEmitter) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val matchedException = e as? ResolvableApiException

        // A ResolvableApiException keeps its type; any other failure is replaced by a new
        // DefaultException, and the original is dropped.
        val throwable = matchedException ?: DefaultException()
        AppUtils.handleError(emitter, throwable)
    }
}
