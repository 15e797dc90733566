package br.com.dalderia.freight

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Signs the driver in as the login screen does: the app's UserRepository stores the session and the user. */
fun signIn(cpf: String = "52998224725", password: String = "trato123") = runBlocking {
    GlobalContext.get().koin.get<UserRepository>().changePassword(cpf, password)
}

/** Opens the screen the manifest maps to the route's action, the way the app's routes start it. */
fun <A : Activity> openRoute(action: String): A = settled(routeController<A>(action).setup().get())

/** The lifecycle of the screen the manifest maps to the route's action, not started yet. */
fun <A : Activity> routeController(action: String): ActivityController<A> {
    val intent = Intent(action)
    val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(info.name) as Class<A>
    return Robolectric.buildActivity(type, intent.setClassName(info.packageName, info.name))
}

/** Starts the activity that [from] started last, with that intent. */
fun <A : Activity> openNext(from: Activity): A {
    val intent = shadowOf(from).nextStartedActivity!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<A>
    return settled(Robolectric.buildActivity(type, intent).setup().get())
}

/** Lets the requests (on other threads) answer and the main thread draw them, until [until] holds. */
fun <T> settled(value: T, until: () -> Boolean = { false }): T {
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return value
        Thread.sleep(25)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return value
}

/** The register's identity slot as a driver goes through it: gender, PIS and licence category, up to the OCR choice. */
fun identityUntilTheOcrChoice(): br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity {
    signIn()
    val activity = openRoute<br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
    val root = activity.window.decorView
    settled(Unit) { br.com.dalderia.texts(root).contains("Identidade") }
    br.com.dalderia.clickText(root, "Identidade")
    settled(Unit) { br.com.dalderia.texts(root).contains("Mulher") }
    br.com.dalderia.clickText(root, "Mulher")
    br.com.dalderia.clickText(root, "Continuar")
    settled(Unit) { br.com.dalderia.texts(root).contains("Qual o seu número do PIS?") }
    root.findViewById<android.widget.EditText>(br.com.dalderia.R.id.et_pis).setText("12012345672")
    br.com.dalderia.clickText(root, "Continuar")
    settled(Unit) { br.com.dalderia.texts(root).contains("E") }
    br.com.dalderia.clickText(root, "E")
    br.com.dalderia.clickText(root, "Continuar")
    settled(Unit) { br.com.dalderia.texts(root).contains("Vamos ler os dados da sua CNH?") }
    return activity
}
