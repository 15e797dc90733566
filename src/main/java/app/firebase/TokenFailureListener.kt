/*
 * Ends a suspended token request with failure: it logs the message, then resumes the continuation
 * with FirebaseTokenNotFound, so the original exception reaches the caller only as log text.
 */
package app.firebase

import br.com.dalderia.domain.exception.FirebaseTokenNotFound
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import com.google.android.gms.tasks.OnFailureListener

class TokenFailureListener(
    val owner: FirebaseTokenSource,
    val continuation: Continuation<String>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        owner.log.warn("FirebaseMessage", "Firebase token error: ${exception.message}")
        continuation.resumeWithException(FirebaseTokenNotFound())
    }
}
