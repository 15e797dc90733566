package app.lookup

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationValidButton

/**
 * Items and button state are separate LiveData so each can be observed independently.
 */
class LookupState {
    val itemsLiveData = MutableLiveData<List<String>>()
    val stateLiveData = MutableLiveData<PresentationValidButton>()
    var selectedIndex: Int? = null
}
