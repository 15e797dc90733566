package app.firebase

import br.com.dalderia.domain.exception.FirebaseTokenNotFound
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import ye.f_2

class TokenFailureListener(
    val owner: FirebaseTokenSource,
    val continuation: Continuation<String>
) : f_2 {

    override fun a(exception: Exception) {
        owner.log.warn("FirebaseMessage", "Firebase token error: ${exception.message}")
        // The original exception is only logged here. Callers get FirebaseTokenNotFound without it
        // as cause.
        continuation.resumeWithException(FirebaseTokenNotFound())
    }
}
