package app.firebase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.remoteconfig.RemoteConfigSource
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.walkthrough.WalkthroughActivity
import br.com.dalderia.settle
import com.uxcam.UXCam
import freight.view.FreightListCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Analytics and config as the app's definitions build them: the session recorder starts and a
 * screen reports through the trackers, and remote config answers from its defaults after a fetch.
 */
@RunWith(RobolectricTestRunner::class)
class TrackersTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun recorderAndRemoteConfig() {
        val koin = GlobalContext.get().koin
        koin.get<FreightListCallbacks>().showEmpty()
        assertTrue(UXCam.isRecording())
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
        koin.get<AnalyticsTracker>().trackAction(AnalyticsEvent.values().first(), "ok", "200")
        koin.get<AnalyticsTracker>().setParameter(EventParam.STATUS, "ACTIVE")

        val config = koin.get<RemoteConfigSource>()
        config.fetch()
        // The defaults and the fetch finish on Firebase's own threads.
        repeat(300) { if (config.getString("whatsapp_trato").isNullOrEmpty()) { settle(); Thread.sleep(50) } }
        assertEquals("https://api.whatsapp.com/send?phone=5500000000000", config.getString("whatsapp_trato"))
        assertTrue(config.getBoolean("queue_position"))
        assertEquals(3L, config.getLong("freight_aggregator_home_dialog_num_times"))
    }
}
