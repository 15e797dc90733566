/*
 * Runs the travel's background jobs through WorkManager's test driver: the upload of stored
 * positions and the sending of geofence tags. setUp installs a test WorkManager with a synchronous
 * executor, records how many backend requests already exist, then signs the driver in. Each test
 * stores data or sends a geofence broadcast, starts or triggers the unique work, and forces it to
 * run with runUniqueWork. It then checks the final state and the requests sent after setUp began,
 * along with what the repository or the backend holds.
 */
package br.com.dalderia.data.manager

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.location.TaskStarter
import app.repository.GeoTagRepository
import app.repository.TravelStorage
import br.com.dalderia.AppRule
import br.com.dalderia.data.receiver.GeofenceBroadcastReceiver
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.CPF
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.settle
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.signIn
import com.google.android.gms.location.Geofence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The background jobs of a travel: the upload of the stored positions and the geofence transitions,
 * run by WorkManager's test driver for the signed-in driver.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule
    val rule = AppRule()

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get().koin
    private val backend get() = AppRule.backend
    /**
     * Size of the backend's request log when setUp began; requests() skips everything logged
     * before it.
     */
    private var firstRequest = 0

    @Before
    fun setUp() {
        // With a synchronous executor, each worker runs on the calling thread once the test driver
        // releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        firstRequest = backend.requests.size
        signIn()
    }

    @Test
    fun storedPositionsAreSentThenDeleted() {
        // Positions are stored and uploaded under this travel code.
        koin.get<TravelStorage>().setTravelCode("tr-501")
        val repository = koin.get<GeoTagRepository>()
        repository.saveUserLocation("tr-501", UserLocation(-16.47, -54.63, 290.0, 1_700_000_000_000, 1_700_000_000_000, 5.0, 16.6))
        repository.saveUserLocation("tr-501", UserLocation(-16.48, -54.62, 291.0, 1_700_000_060_000, 1_700_000_060_000, 4.0, 17.0))

        // Enqueues the unique works, among them the position upload run below.
        koin.get<TaskStarter>().start()
        assertEquals(WorkInfo.State.SUCCEEDED, runUniqueWork("SEND_USER_LOCATIONS_WORKER"))

        // single() fails unless exactly one POST was made, and that one carries both positions.
        val sent = requests("POST", "truck-driver/geopositions").single()
        assertTrue(sent.body.contains("-54.63") && sent.body.contains("-54.62"))
        // Sent positions are deleted from the local store.
        assertTrue(repository.getUserLocations("tr-501").isEmpty())
    }

    @Test
    fun withNoStoredPositionTheUploadFailsWithoutARequest() {
        koin.get<TravelStorage>().setTravelCode("tr-none")

        koin.get<TaskStarter>().start()

        // Nothing stored under this code, so the work fails and no POST is made.
        assertEquals(WorkInfo.State.FAILED, runUniqueWork("SEND_USER_LOCATIONS_WORKER"))
        assertTrue(requests("POST", "truck-driver/geopositions").isEmpty())
    }

    @Test
    fun geofenceEnterIsSentAsTheTerminalTag() {
        // blockingGet waits for the repository's call to complete before any transition arrives.
        koin.get<GeoTagRepository>().observeTorbeRa().blockingGet()

        // Sent straight to the receiver's class, as Play services would deliver it.
        context.sendBroadcast(geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "terminal_tro_0"))
        settle()
        assertEquals(WorkInfo.State.SUCCEEDED, runUniqueWork("SEND_GEO_TAGS_WORKER"))

        val put = requests("PUT", "truck-driver/tags").single()
        // The request id terminal_tro_0 is sent as terminal_tro, without its trailing index.
        assertEquals("[\"terminal_tro\"]", put.body)
        // The backend now lists the tag for the signed-in driver.
        assertTrue(backend.list("tags", backend.driverByCpf(CPF)!!).any { it.asText() == "terminal_tro" })
    }

    @Test
    fun anExitAfterTheEnterDropsTheTagInsteadOfSendingIt() {
        koin.get<GeoTagRepository>().observeTorbeRa().blockingGet()

        context.sendBroadcast(geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "terminal_tsa_1"))
        // An exit for the same geofence arrives before the work has run.
        context.sendBroadcast(geofenceTransition(Geofence.GEOFENCE_TRANSITION_EXIT, "terminal_tsa_1"))
        settle()
        runUniqueWork("SEND_GEO_TAGS_WORKER")

        // Neither a PUT nor a DELETE of tags follows the pair.
        assertTrue(requests("PUT", "truck-driver/tags").isEmpty())
        assertTrue(requests("DELETE", "truck-driver/tags").isEmpty())
    }

    // -- helpers --

    /** What Play services' geofencing hands the receiver's PendingIntent for one geofence. */
    private fun geofenceTransition(transition: Int, requestId: String): Intent {
        val geofence = Geofence.Builder().setRequestId(requestId).setCircularRegion(-16.47, -54.63, 500f)
            .setTransitionTypes(transition).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        val parcel = Parcel.obtain()
        (geofence as Parcelable).writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        // marshall() has already returned a byte array, so the parcel can be recycled before the
        // intent is built.
        parcel.recycle()
        return Intent(context, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
    }

    /** Runs the unique work as if its constraints and delay were met; its final state. */
    private fun runUniqueWork(name: String): WorkInfo.State? {
        val workManager = WorkManager.getInstance(context)
        // Null when no work of that name was enqueued.
        val info = workManager.getWorkInfosForUniqueWork(name).get().lastOrNull() ?: return null
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Releases the initial delay and all constraints, so the synchronous executor runs the
        // worker.
        driver.setInitialDelayMet(info.id)
        driver.setAllConstraintsMet(info.id)
        // Drives the main looper until the work reaches a finished state.
        settle { workManager.getWorkInfoById(info.id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(info.id).get()!!.state
    }

    private fun requests(method: String, path: String) =
        backend.requests.toList().drop(firstRequest).filter { it.method == method && it.path.endsWith(path) }
}
