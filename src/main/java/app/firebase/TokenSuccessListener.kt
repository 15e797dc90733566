/*
 * Ends a suspended token request with success: it logs receipt, without the token value, then
 * resumes the continuation with the token from the result.
 */
package app.firebase

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

class TokenSuccessListener(
    val owner: FirebaseTokenSource,
    val continuation: Continuation<String>
) : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        owner.log.warn("FirebaseMessage", "Firebase token received")
        continuation.resume(result.token)
    }
}
