package app.firebase

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ye.g_2

class TokenSuccessListener(
    val owner: FirebaseTokenSource,
    val continuation: Continuation<String>
) : g_2<rh.a_2> {
    override fun b(result: rh.a_2) {
        owner.log.warn("FirebaseMessage", "Firebase token received")
        // This resumes the suspended caller with the token. A continuation may be resumed only
        // once.
        continuation.resume(result.a())
    }
}
