/*
 * Holds the observable texts, loading flag and callbacks for a suggestion dialog, and posts
 * SuggestionEvent values to the view.
 */
package ui.dialogs

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import app.validation3.CourseCatalog

class SuggestionViewModel(val validator: CourseCatalog) : FirstLoadHelper() {

    val events = SingleEventLiveData<SuggestionEvent>()

    /**
     * Each text field starts as an empty string, so its initial value is empty text rather than
     * null.
     */
    val hintText = ObservableField<String>("")
    val errorText = ObservableField<String>("")
    val buttonText = ObservableField<String>("")
    val titleText = ObservableField<String>("")
    val isLoading = ObservableBoolean()
    val suggestionText = ObservableField<String>("")
    var onSuggestionChanged: ((String) -> Unit)? = null
    var onConfirmAction : (() -> Unit)? = null
    internal var isEnabled = true

    /**
     * dismiss posts SuggestionStarted, not SuggestionDismissed.
     */
    override fun dismiss() {
        events.pending(SuggestionEvent.SuggestionStarted)
    }

    sealed class SuggestionEvent {
        object SuggestionStarted : SuggestionEvent()
        /**
         * As a data class, two selections with the same text compare equal.
         */
        data class SuggestionSelected(val suggestion: String) : SuggestionEvent()
        object SuggestionDismissed : SuggestionEvent()
    }
}
