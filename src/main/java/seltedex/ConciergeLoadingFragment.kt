/*
 * Loading screen that blocks back navigation. Two seconds after each resume, it sets result code 2
 * on its host activity and finishes it.
 */
package seltedex

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.freight.concierge.ConciergeFlags
import br.com.dalderia.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConciergeLoadingFragment : Fragment(R.layout.fragment_concierge_loading), ConciergeFlags {

    override fun isBackEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        // lifecycleScope survives a pause, so a timer from an earlier resume may still be pending.
        // Cancelling it means that leaving at 1.5 s and returning restarts the full 2000 ms wait
        // instead of firing twice.
        lifecycleScope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }
        lifecycleScope.launch {
            delay(2000)
            activity?.let { activity ->
                activity.setResult(2)
                activity.finish()
            }
        }
    }
}
