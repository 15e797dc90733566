/*
 * One class implements many single-method callback interfaces. Each override casts target to the
 * type it expects and runs a small action on it. Only apply and e read kind; the other overrides
 * ignore it, so an instance works only through the interface that matches its target. Results go
 * back as return values from apply, then and c, or through the emitter passed to d.
 */
package app.beagle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.repository2.SignedJourneyRepository
import app.security.BiometricKeyProvider
import app.usecase.QueuePositionNotifier
import app.usecase.SmsTokenValidator
import app.usecase.SplashUseCase
import br.com.dalderia.data.remote.dto.journey.SyroVexDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.freight.presentation.concierge.ConciergeSuccessDialog
import br.com.dalderia.presentation.menu.user.data.UserDataActivity
import com.google.android.material.textfield.TextInputLayout
import freight.list.FreightListFragment
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.security.keystore.KeyProperties
import android.util.Log
import java.security.KeyStore
import javax.crypto.KeyGenerator

/**
 * Shared callback whose behaviour is chosen by [kind]; [target] is the object the callback acts on.
 */
class DelegatingCallback(
    private val target: Any?,
    private val kind: Int,
) : rk.a_2, rk.e_2<Any?>, ok.d_2, rk.f_2<Any?, Any?>, ActivityResultCallback<ActivityResult?>,
ed.a_2.a_3, dd.m_2.b_2<Any?, Any?>, xg.a_2<Any?>, ye.c_2<Any?, Any?> {
    /**
     * Casts target to FreightListFragment whatever kind is; a result code of 2 shows the concierge
     * dialog, and any other code or a null result does nothing.
     */
    override fun onActivityResult(result: ActivityResult?) {
        (target as FreightListFragment).run {
            if (result?.resultCode == 2) {
                ConciergeSuccessDialog().show(childFragmentManager)
            }
        }
    }

    /**
     * Kind 4 returns the queue-position fetch chained through d, kind 8 returns an Int offset, and
     * every other kind runs the log cleanup on the database passed as t and returns null.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            4 -> {
                (target as QueuePositionNotifier).run {
                    terminalUseCase.terminalRepository.fetchQueuePosition()
                        .d(hl.a_2.c)
                }
            }

            // Returns the view's top minus formHeightOffset; with top 300 and offset 120 the
            // result is 180.
            8 ->{
                (target!! as UserDataActivity).run {
                    (t as TextInputLayout).top - formHeightOffset
                }
            }
            else ->{
                (target!! as dd.m_2).run {
                    (t as SQLiteDatabase).run {
                        // Dropped-event rows are cleared first, then the upload time is stamped,
                        // both on the same database.
                        val query = "DELETE FROM log_event_dropped"
                        compileStatement(query).execute()
                        val rawQuery =
                            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + b.a()
                        compileStatement(rawQuery).execute()
                    }
                    null
                }
            }
        }
    }

    /**
     * Forwards both arguments unchanged to the b field of the vg.a_2 target.
     */
    override fun b(s: String, bundle: Bundle?){
        (target as vg.a_2).let {
            it.b.b(s, bundle)
        }
    }

    /**
     * Generates an AES key through keystoreProvider and reports either success or the caught
     * exception to the emitter instead of throwing.
     */
    override fun d(emitter: ok.b_2) {
        (target as BiometricKeyProvider).run {
            try {
                val keyStore = KeyStore.getInstance(keystoreProvider)
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keystoreProvider)
                // load(null) initialises the keystore before the generator is set up with
                // buildKeySpec and asked for the key.
                keyStore.load(null)
                keyGenerator.init(buildKeySpec())
                keyGenerator.generateKey()
                log.warn("Biometric", "Generate crypto success")
                (emitter as wk.a_2.a_3).a()
            } catch (e: Exception) {
                log.info("Biometric", "Generate crypto error: ${e.javaClass.simpleName} - ${e.message}")
                (emitter as wk.a_2.a_3).b(e)
            }
        }
    }

    /**
     * Kind 1 stores the response id in preferences, 3 passes t to a function target, 5 logs an
     * error message, and any other kind logs the splash start.
     */
    override fun e(t: Any?) {
        when (kind){
            1 ->{
                (target!! as SignedJourneyRepository).run {
                    preferences.putString(PreferencesKey.CURRENT_SAVED_JOURNEY.name, (t as SyroVexDto.Response).id)
                }
            }
            // A null target makes this branch a no-op through the safe call.
            3 ->{
                (target as ((t: Any?) -> Unit)?)?.invoke(t)
            }
            // A Throwable with no message is logged as the text null, because toString is called
            // on the nullable message.
            5 ->{
                (target!! as SmsTokenValidator).run {
                    (t as Throwable).message.toString().let {
                        log.info("RequestChangePasswordUseCase", it)
                    }
                }
            }
            else ->{
                (target!! as SplashUseCase).run {
                    log.info(message = "Splash START")
                }
            }
        }
    }

    /**
     * Ignores kind and only logs a success line through the BeaglePrefetcher target.
     */
    override fun run() {
        (target as BeaglePrefetcher).run {
            log.warn("BeaglePreFetch","SUCCESS")
        }
    }

    /**
     * Returns true when task.q() holds, after logging and trying to delete the report file;
     * otherwise it logs a warning with task.l() and returns false.
     */
    override fun then(task: ye.j_2<Any?>): Any {
        if (task.q()) {
            val report = task.m() as zg.w
            val logger = fi.c_2.b
            logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.c())
            val reportFile = report.b()
            // A failed delete is only logged, and the method still returns true.
            if (reportFile.delete()) {
                logger.c("Deleted report file: " + reportFile.path)
            } else {
                logger.f("Crashlytics could not delete report file: " + reportFile.path)
            }
            return true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.l()
            )
            return false
        }
    }

    /**
     * Returns whatever j() on the dd.d_2 target returns.
     */
    override fun c(): Any? {
        return (target as dd.d_2).run {
               j()
        }
    }
}
