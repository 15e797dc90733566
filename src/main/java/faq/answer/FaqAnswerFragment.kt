/*
 * Shows one FAQ answer inside FaqActivity, with all state taken from the answer control of the
 * activity-shared FaqViewModel. Once the view exists, the binding gets the control, then the
 * answer, the loading/error state and WhatsApp requests as they arrive. A load starts only while
 * the control's needsLoad flag is set.
 */
package faq.answer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.presentation.menu.faq.FaqActivity
import app.databinding.FaqAnswerBindingBase
import app.util2.observeValues
import faq.FaqViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.ui.util.openWhatsapp

class FaqAnswerFragment : BaseFragment<FaqAnswerBindingBase>() {

    override fun getLayoutRes(): Int = R.layout.fragment_faq_answer

    private val faqActivity by lazy { activity() as FaqActivity }

    // View model shared with the hosting activity
    private val viewModel: FaqViewModel by lazy {
        getSharedViewModel<FaqViewModel>()
    }

    override fun onResume() {
        super.onResume()

        // The title is read from the shared model on every resume, so it is set again when the
        // user comes back to this screen.
        faqActivity.setToolbarTitle(viewModel.title)
        faqActivity.setCloseNavigationIcon(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.setFaqCategory(viewModel.answerControl)

        viewModel.answerControl.answerLiveData.observeValues(this) {
            this.binding.setFaqAnswer(it)
        }

        viewModel.answerControl.presentationState.observeValues(this) {
            this.binding.setFaqItem(it)
        }

        // Events of any other AnswerEvent type are ignored.
        viewModel.answerControl.openWhatsAppEvents.observeValues(this) { event ->
            if (event is FaqAnswerViewModel.AnswerEvent.OpenWhatsApp) {
                faqActivity.openWhatsapp(event.url)
            }
        }

        with(viewModel.answerControl) {
            // Clearing the flag before loading lets a recreated view reuse the answer already held
            // instead of fetching it again; updateFaqId sets the flag back.
            if (needsLoad) {
                needsLoad = false
                loadAnswer()
            }
        }
    }
}
