package app.changephonenumber.presentation

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import br.com.dalderia.domain.model.RemoteAction

internal class ChangePhoneNumberViewModel(
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    val actions = e0_2<RemoteAction>()

    val events = SingleEventLiveData<Event>()

    /**
     * ChangePhoneNumberEventHandler consumes these events; OpenWhatsApp carries the URL that gets
     * opened.
     */
    sealed class Event {
        data class OpenWhatsApp(
            val url: String
        ) : ChangePhoneNumberViewModel.Event()
    }
}
