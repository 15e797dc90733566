/*
 * Clears the local session when subscribed: it drops the cached profile image, then removes the
 * stored user or keeps it with a blanked field, deletes the stored tokens, clears analytics
 * parameters and hides loading before completing.
 */
package app.repository2

import br.com.dalderia.domain.model.PreferencesKey
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class LogoutAction(val owner: UserRepositoryImpl, val deleteUser: Boolean) : CompletableOnSubscribe {
  override fun subscribe(it: CompletableEmitter) {
    owner.getUser()?.let { user ->
      owner.imageMemoryCache.invalidate(user.profileImageUrl)
    }
    if (deleteUser) {
      owner.preferences.remove(PreferencesKey.USER.name)
    } else {
      // Stores a copy whose first constructor field is an empty string.
      owner.getUser()?.let { user ->
        owner.preferences.putObject(PreferencesKey.USER.toString(), user.copy(""))
      }
    }
    listOf(
        PreferencesKey.AUTHORIZATION_TOKEN.name,
        PreferencesKey.REFRESH_TOKEN.name,
        PreferencesKey.FIREBASE_TOKEN.name
    ).forEach { owner.preferences.remove(it) }
    owner.analytics.clearParameters()
    owner.screenRecord.hideLoading()
    // Reached only after every clearing step, so an exception earlier means no completion.
    it.onComplete()
  }
}
