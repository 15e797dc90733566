package torbera

import android.content.Context
import br.com.dalderia.data.manager.tags.SendTorbeRaWorker
import java.util.concurrent.TimeUnit
import app.location.ServiceStarter
import n1.b_2
import n1.d_2
import n1.i_2
import n1.j_2

class TorbeRaScheduler(val context: Context) : ServiceStarter {

    override fun start() {
        val constraints = b_2(b_2.a_2().apply {
            a = i_2.CONNECTED
        })

        val sendTagsWorker = j_2.a_2(SendTorbeRaWorker::class.java).run {
            c.j = constraints
            // Minimum delay before the work first runs: one minute, 60,000 ms.
            c.g = TimeUnit.MINUTES.toMillis(1)
            (b(2, 5L, TimeUnit.MINUTES) as j_2.a_2).a()
        } as j_2

        // The fixed name makes each start replace the pending work under that name instead of
        // adding another.
        o1.j_2.M(context)
            .o("SEND_GEO_TAGS_WORKER", d_2.REPLACE, sendTagsWorker)
    }
}
