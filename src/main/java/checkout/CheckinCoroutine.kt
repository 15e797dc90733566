/*
 * Adds a check-in action to QueueViewModel that refreshes the queue in viewModelScope, shows
 * loading around the call, and reports either the error or a success through analytics and
 * queueEvents.
 */
package checkout

import androidx.lifecycle.viewModelScope
import br.com.dalderia.domain.model.Status
import kotlinx.coroutines.launch

fun QueueViewModel.checkin() {
    viewModelScope.launch {
        setLoading(true)
        executeSuspend { queuePositionUseCase.terminalRepository.refreshQueue() }
            .fold(
                {
                    onCheckinError(it)
                },
                {
                    trackCheckinEntrySelect(Status.SUCCESS, "")
                    queueEvents.value = QueueViewModel.QueueEvent.CheckinSucceeded
                }
            )
        setLoading(false)
    }
}
