/*
 * Holds state for freight registration: the injected registration use case, remote config and
 * analytics tracker, the last registration status received, and private live data for view events
 * and a top banner.
 */
package freight.confirm

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.remoteconfig.RemoteConfigSource
import app.resources.ResourceProvider
import app.usecase.FreightRegistrationUseCase
import br.com.dalderia.domain.model.freight.FreightRegisterStatus
import widget.BannerType

class FreightRegisterViewModel(
    val registerUseCase: FreightRegistrationUseCase,
    resourceManager: ResourceProvider,
    val remoteConfig: RemoteConfigSource,
    val analytics: AnalyticsTracker
): BaseViewModel() {

    /**
     * Written by RegisterStatusCallback before it forwards a status, and null until the first
     * status arrives.
     */
    var registerStatus: FreightRegisterStatus? = null

    private val _viewEvents = SingleEventLiveData<Any>()

    private val _topBannerPresentation = MutableLiveData<TopBannerPresentation>()

    /**
     * Describes the top banner; by default it is an alert-type banner with no texts, and it stays
     * hidden.
     */
    data class TopBannerPresentation(
        val topBannerType: BannerType = BannerType.ALERT,
        val title: String? = null,
        val description: String? = null,
        val action: String? = null,
        val showTopBanner: Boolean = false
    )

}
