/*
 * Shows the questions of the chosen FAQ subject and opens their answers on tap. It shares its view
 * model with the hosting activity and builds the paged list once. It then registers itself with
 * the injected adapter for clicks and retries, and observes the paged list, the presentation state
 * and the list events.
 */
package app.faq

import android.os.Bundle
import android.view.View
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.base.PagingAdapter
import app.databinding.ListBindingBase
import app.util2.observeValues
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.model.faq.FaqQuestion
import br.com.dalderia.presentation.menu.faq.FaqActivity
import faq.FaqViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FaqQuestionFragment : BaseFragment<ListBindingBase>(),
    FaqQuestionAdapter.OnQuestionClickListener, PagingAdapter.RetryListener {

    private val faqActivity by lazy { (activity() as FaqActivity) }
    private val viewModel: FaqViewModel by sharedViewModel()
    private val adapter: FaqQuestionAdapter by inject()

    /**
     * Retries through the data source behind the current paged list; with no list, no page yet or
     * no retry action, it does nothing and returns Unit.
     */
    override fun onRetry() = viewModel.questionControl.currentDataSource()?.retryAction?.invoke()
        ?: Unit

    /**
     * A tap logs an analytics event with the question id, stores that id in the answer control,
     * then posts OpenAnswers; the id is set first so whatever handles the event sees the chosen
     * question.
     */
    override fun onQuestionClick(question: FaqQuestion) {
        val id = question.id
        viewModel.analytics.trackEvent(
            AnalyticsEvent.HELP_FAQQUESTIONS_SELECT_CLICK,
            mapOf(EventParam.ID to id)
        )
        viewModel.answerControl.also {
            it.updateFaqId(id)
        }
        viewModel.events.setValue(FaqViewModel.FaqEvent.OpenAnswers)
    }

    override fun onResume() {
        super.onResume()
        with(faqActivity) {
            setToolbarTitle(viewModel.title)
            setCloseNavigationIcon(true)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.setViewModel(viewModel.questionControl)

        // The paged list is built only once per view model
        viewModel.questionControl.run {
            // A null subjectId falls back to an empty string; pages hold 20 items, more are
            // requested within 20 items of the end, and placeholders are off so the list counts
            // only loaded rows.
            if (pendingLoad) {
                questions = LivePagedListBuilder(
                    FaqQuestionDataSourceFactory(
                        subjectId ?: "",
                        faqUseCase,
                        disposables,
                        this
                    ),
                    PagedList.Config.Builder()
                        .setPageSize(20)
                        .setPrefetchDistance(20)
                        .setInitialLoadSizeHint(20)
                        .setEnablePlaceholders(false)
                        .build()
                )
                    .build()
                // Clearing the flag keeps a recreated view from replacing the list and its loaded
                // pages.
                pendingLoad = false
            }
        }

        adapter.also {
            it.listener = this
            it.retryListener = this
        }

        binding.recyclerView.setupList(adapter)

        viewModel.questionControl.questions?.observeValues(this) { adapter.submitList(it) }

        viewModel.questionControl.presentation.observeValues(this) {
            binding.setItem(it)
        }

        viewModel.questionControl.events.observeValues(this) { event ->
            when (event) {
                is FaqQuestionsViewModel.Event.ShowListLoading -> adapter.showLoading = event.show
                is FaqQuestionsViewModel.Event.ShowError -> adapter.showErrorFooter()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_faq_question
}
