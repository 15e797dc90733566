/*
 * Exposes two streams for the change-phone-number screen: RemoteAction values as MutableLiveData
 * and one-shot Events on a SingleEventLiveData; no method here posts to either stream.
 */
package app.changephonenumber.presentation

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import br.com.dalderia.domain.model.RemoteAction

class ChangePhoneNumberViewModel(
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    val actions = MutableLiveData<RemoteAction>()

    val events = SingleEventLiveData<Event>()

    sealed class Event {
        data class OpenWhatsApp(
            val url: String
        ) : ChangePhoneNumberViewModel.Event()
    }
}
