package app.repository2

import br.com.dalderia.domain.model.PreferencesKey

class LogoutAction(val owner: UserRepositoryImpl, val deleteUser: Boolean) : ok.d_2 {
  override fun d(it: ok.b_2) {
    // Evict the profile image while the user is still stored, before the USER entry is removed or
    // rewritten.
    owner.getLoggedUser()?.let { user ->
      owner.imageMemoryCache.a(user.profileImageUrl)
    }
    if (deleteUser) {
      owner.preferences.remove(PreferencesKey.USER.name)
    } else {
      owner.getLoggedUser()?.let { user ->
        owner.preferences.putObject(PreferencesKey.USER.toString(), user.copy(""))
      }
    }
    // Tokens are cleared whether or not the user is deleted.
    listOf(
        PreferencesKey.AUTHORIZATION_TOKEN.name,
        PreferencesKey.REFRESH_TOKEN.name,
        PreferencesKey.FIREBASE_TOKEN.name
    ).forEach { owner.preferences.remove(it) }
    owner.analytics.i()
    owner.screenRecord.b()
    (it as wk.a_2.a_3).a()
  }
}
