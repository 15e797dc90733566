package ralrabex

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationValidButton

/**
 * This is not an androidx ViewModel. The fragment reaches it through the activity-shared
 * WaitListViewModel, so its state lasts as long as that one does.
 */
class RalraBexViewModel {

    var selectedIndex: Int? = null

    /**
     * Represents the available choices for the user
     */
    val options = MutableLiveData<List<String>>()

    /**
     * Presentation model that represents the button
     */
    val selectedModel = MutableLiveData<PresentationValidButton>()

    fun getTypeIds(): List<DocumentTypeMapper> = DocumentTypeMapper.values().toList()

    fun getTypeName(type: DocumentTypeMapper): String = type.label
}
