/*
 * Loads FAQ subjects on an IO thread and publishes them, with their loading or error state,
 * through two LiveData fields. On success, an Others subject built from string resources is added
 * at the end of the list.
 */
package faq2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.resources.ResourceProvider
import app.usecase.FaqUseCase
import br.com.dalderia.R
import br.com.dalderia.domain.model.faq.FaqSubject
import io.reactivex.schedulers.Schedulers

class FaqViewModel(
        private val faqUseCase: FaqUseCase,
        private val resourceManager: ResourceProvider
) : BaseViewModel() {

    val state = MutableLiveData<Presentation>()
    val subjects = MutableLiveData<List<FaqSubject>>()

    fun loadSubjects() {
        state.value = Presentation(loading = true)
        subscribeSingle(faqUseCase.faqRepository.getFaqSubjects().subscribeOn(Schedulers.io()), {
            state.value = Presentation(false)
            subjects.value = it.toMutableList().apply { add(createOthersSubject()) }
        }, {
            // A failure with no message gives a Presentation that looks the same as the idle
            // state.
            state.value = Presentation(error = it.message)
        })
    }

    fun createOthersSubject() = FaqSubject(
            name = resourceManager.getString(R.string.faq_subject_others),
            description = resourceManager.getString(R.string.faq_subject_others_description))

    data class Presentation(val loading: Boolean = false, val error: String? = null)
}
