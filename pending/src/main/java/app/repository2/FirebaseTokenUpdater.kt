package app.repository2

import app.repository.SessionDataSource
import app.data.network.SignedService
import app.firebase.FirebaseTokenSource
import app.firebase.TokenFailureListener
import app.firebase.TokenSuccessListener
import br.com.dalderia.domain.model.PreferencesKey
import storage.Preferences
import kotlin.coroutines.suspendCoroutine

class FirebaseTokenUpdater(
  val signedService: SignedService,
  val firebaseMessage: FirebaseTokenSource,
  val preferences: Preferences
) : SessionDataSource {
  override suspend fun resetSession() {
    // Suspends until a listener resumes cont; if neither fires, this never returns.
    val fbToken = suspendCoroutine<String> { cont ->
      firebaseMessage.instanceId.b()
        .g(TokenSuccessListener(firebaseMessage, cont))
        .e(TokenFailureListener(firebaseMessage, cont))
    }
    // The token is saved locally only after the server update returns, so a failure keeps the old
    // stored value.
    signedService.updateNotificationToken(fbToken)
    preferences.putString(PreferencesKey.FIREBASE_TOKEN.name, fbToken)
  }
}
