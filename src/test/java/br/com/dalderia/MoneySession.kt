package br.com.dalderia

import android.content.Intent
import app.data.network.TruckApi
import br.com.dalderia.data.remote.dto.LoginDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.User
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import storage.SecureJsonPreferences

/**
 * The full driver of the backend stand-in signed in, as the login screen leaves it: the session
 * token the backend answers with is stored by the app's interceptor, and the driver is kept as the
 * current user.
 */
fun logInDriver() = runBlocking {
    val koin = GlobalContext.get().koin
    koin.get<TruckApi>().login(LoginDto.Request("52998224725", "trato123"))
    koin.get<SecureJsonPreferences>().putObject(
        PreferencesKey.USER.name,
        User("1", "Joao Silva", "52998224725", "01001000", "01/01/1980", "11987654321", "", "", "ACTIVE", "", "", "")
    )
}

/** The intent of one of the app's routes (ScreenRoute, flavor prd), as NativeRouteControl builds it. */
fun routeIntent(route: String) = Intent("prd.$route").setPackage("br.com.dalderia")
