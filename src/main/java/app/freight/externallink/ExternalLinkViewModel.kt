package app.freight.externallink

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.repository.SessionRepository

class ExternalLinkViewModel(
    private val appInstalledRepo: SessionRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * LAUNCH_LINK is the only event; LaunchLinkObserver handles it by opening the partner deep
     * link.
     */
    enum class ExternalLinkEvent { LAUNCH_LINK }

    val installedStatus = MutableLiveData<Boolean>()
    val events = SingleEventLiveData<ExternalLinkEvent>()

    /** Whether the partner's app is on the device: the screen offers to open it, else to get it. */
    fun checkInstalled(packageName: String) {
        installedStatus.value = appInstalledRepo.isPackageInstalled(packageName)
    }
}
