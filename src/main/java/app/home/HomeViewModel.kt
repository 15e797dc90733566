/*
 * Holds the home screen state: the loading flag, the current user and one-shot navigation and
 * route events. It also exposes the terminal and travel controls that HomeFragment observes.
 * publishUser reads the logged-in user, updates the LiveData and writes the user id to the Beagle
 * global context.
 */
package app.home

import app.analytics.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.globalcontext.GlobalContextKey
import app.globalcontext.GlobalContextWriter
import app.usecase.UserUseCases
import br.com.dalderia.domain.model.User

class HomeViewModel(
        private val loggedUserUseCase: UserUseCases,
        val analytics: AnalyticsTracker,
        private val beagleGlobalContext: GlobalContextWriter,
        val terminalHomeControl: TerminalViewModel,
        val travelHomeControl: TravelViewModel
) : BaseViewModel() {
    val isLoading = ObservableBoolean()
    val navigationEvents = SingleEventLiveData<HomeNavigationEvent>()
    val routeEvents = SingleEventLiveData<HomeRouteEvent>()
    val currentUser = MutableLiveData<User?>()

    /**
     * Calls getUser twice. With no logged-in user, currentUser becomes null and null is written as
     * USER_ID.
     */
    fun publishUser() = run {
        currentUser.setValue(loggedUserUseCase.getUser())
        beagleGlobalContext.write(GlobalContextKey.USER_ID, loggedUserUseCase.getUser()?.id)
    }

    sealed class HomeNavigationEvent {
        object NavigateToUserData : HomeNavigationEvent()
        object ShowTabEvent : HomeNavigationEvent()
    }

    sealed class HomeRouteEvent {
        object ShowQueueRoute : HomeRouteEvent()
    }
}
