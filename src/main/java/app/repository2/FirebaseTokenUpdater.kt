/*
 * Gets the current Firebase instance token, sends it to the server as the notification token, then
 * stores it in secure preferences. The token task's callbacks are bridged into this suspend
 * function by listeners that resume the coroutine.
 */
package app.repository2

import app.repository.SessionDataSource
import app.data.network.TruckDriverApi
import app.firebase.FirebaseTokenSource
import app.firebase.TokenFailureListener
import app.firebase.TokenSuccessListener
import br.com.dalderia.domain.model.PreferencesKey
import storage.SecureJsonPreferences
import kotlin.coroutines.suspendCoroutine

class FirebaseTokenUpdater(
  val signedService: TruckDriverApi,
  val firebaseMessage: FirebaseTokenSource,
  val preferences: SecureJsonPreferences
) : SessionDataSource {
  override suspend fun resetSession() {
    // The coroutine stays suspended until one of the listeners resumes cont.
    val fbToken = suspendCoroutine<String> { cont ->
      firebaseMessage.firebaseId.instanceId
        .addOnSuccessListener(TokenSuccessListener(firebaseMessage, cont))
        .addOnFailureListener(TokenFailureListener(firebaseMessage, cont))
    }
    signedService.updateNotificationToken(fbToken)
    // This runs only after updateNotificationToken returns, so an update that throws leaves the
    // stored token unchanged.
    preferences.putString(PreferencesKey.FIREBASE_TOKEN.name, fbToken)
  }
}
