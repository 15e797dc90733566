package app.home

import app.analytics.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.e0_2
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.globalcontext.GlobalContextKey
import app.globalcontext.GlobalContextWriter
import app.usecase.UserUseCases
import br.com.dalderia.domain.model.User

class HomeViewModel(
        private val loggedUserUseCase: UserUseCases,
        private val analytics: AnalyticsTracker,
        private val beagleGlobalContext: GlobalContextWriter,
        val terminalHomeControl: TerminalViewModel,
        val travelHomeControl: TravelViewModel
) : BaseViewModel() {
    val isLoading = ObservableBoolean()
    val navigationEvents = SingleEventLiveData<HomeNavigationEvent>()
    val routeEvents = SingleEventLiveData<HomeRouteEvent>()
    val currentUser = e0_2<User?>()

    fun publishUser() = run {
        // Observers get the current user, or null when no user is logged in.
        currentUser.l(loggedUserUseCase.user)
        // The id is written on every publish, so a null user writes a null id.
        beagleGlobalContext.write(GlobalContextKey.USER_ID, loggedUserUseCase.user?.id)
    }

    sealed class HomeNavigationEvent {
        object NavigateToUserData : HomeNavigationEvent()
        object ShowTabEvent : HomeNavigationEvent()
    }

    sealed class HomeRouteEvent {
        object ShowQueueRoute : HomeRouteEvent()
    }
}
