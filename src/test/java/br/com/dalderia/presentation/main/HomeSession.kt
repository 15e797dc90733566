package br.com.dalderia.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Logs the driver in the way the app's login does: the repository signs in and stores the user. */
fun logIn(cpf: String = "52998224725", password: String = "trato123") = runBlocking {
    // This repository member signs in (login, then the user's data is fetched and stored).
    GlobalContext.get().koin.get<UserRepository>().changePassword(cpf, password)
}

/**
 * Delivers a push as Firebase does on a device: its service handles the RECEIVE intent that carries the payload
 * [notificationV2] on Firebase's own thread, not the main one.
 */
fun deliverPush(notificationV2: String) {
    val service = org.robolectric.Robolectric.buildService(br.com.dalderia.presentation.notification.push.PushNotification::class.java).create().get()
    val intent = android.content.Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notificationV2", notificationV2)
    Thread { service.handleIntent(intent) }.apply { start(); join() }
}

/** Runs the main thread until [done] holds, letting requests on other threads answer meanwhile. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) {
        // The clock moves on too, so the frames (list layout) run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

/** The texts shown under [root]. */
fun shownTexts(root: View) = root.descendants().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
