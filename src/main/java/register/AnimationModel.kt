package register

import androidx.databinding.ObservableField
import app.events.SingleEventLiveData

/** The texts of a status screen and the events of its icon and button. */
class AnimationModel {
    @JvmField val title = ObservableField<String>()
    @JvmField val titleHtml = ObservableField<String>()
    @JvmField val subtitle = ObservableField<String>()
    @JvmField val buttonLabel = ObservableField<String>()
    @JvmField val events = SingleEventLiveData<RegisterEvent>()

    sealed class RegisterEvent {
        object ShowRegisterReady : RegisterEvent()
        object ShowRegisterOk : RegisterEvent()
        object ProceedEvent : RegisterEvent()
    }
}
