// Stand-in for the device's push registration service behind firebase-iid's FirebaseInstanceId
// (the real, served library): on a device Google's servers issue the instance id and its push
// token, and here none answer, so this shadow makes them on the device itself. Written from the
// app's call: getInstanceId(), answered with a completed task. The id and its token are made once
// per install and kept in the app's own preferences, the same on each call until the app's data
// is cleared.
package stub.push

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.security.SecureRandom
import java.util.Base64

@Implements(FirebaseInstanceId::class, isInAndroidSdk = false)
class ShadowFirebaseInstanceId {

    @Implementation
    protected fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(registration())

    private companion object {
        val random = SecureRandom()

        fun randomText(bytes: Int): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also(random::nextBytes))

        /** This install's id and token, made on the first call. */
        @Synchronized
        fun registration(): InstanceIdResult {
            val store = RuntimeEnvironment.getApplication().getSharedPreferences("push-registration", Context.MODE_PRIVATE)
            if (!store.contains("token")) {
                val id = randomText(16)
                store.edit().putString("id", id).putString("token", "$id:" + randomText(105)).commit()
            }
            val id = store.getString("id", null)!!
            val token = store.getString("token", null)!!
            return object : InstanceIdResult {
                override fun getId() = id
                override fun getToken() = token
            }
        }
    }
}
