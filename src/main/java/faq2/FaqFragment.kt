/*
 * Shows the FAQ subject list using a FaqViewModel shared with the host activity, and feeds the
 * subject list and loading state from the view model's subject control into the binding. A tap on
 * a subject logs an analytics event and points the question control at that subject. It then
 * clears the chosen answer and emits an event that opens either the answers screen or the
 * questions screen. The toolbar title and icon are set again on every resume.
 */
package faq2

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.databinding.HeaderListBinding
import app.util2.observeValues
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.model.faq.FaqSubject
import br.com.dalderia.presentation.menu.faq.FaqActivity
import faq.FaqViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FaqFragment : BaseFragment<HeaderListBinding>(), FaqSubjectAdapter.OnSubjectClickListener {

	private val faqActivity by lazy { activity() as FaqActivity }
	private val viewModel by sharedViewModel<FaqViewModel>()
	private val adapter by inject<FaqSubjectAdapter>()

	override fun getLayoutRes() = R.layout.fragment_faq_subject

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(viewModel) {
			binding.setHeader(subjectControl)

			adapter.listener = this@FaqFragment
			binding.listView.setupList(adapter)
			// Each emission replaces the adapter's whole list in place, so the adapter must be
			// notified after the list is refilled.
			subjectControl.subjects.observeValues(this@FaqFragment) { values ->
				adapter.subjects.clear()
				adapter.subjects.addAll(values)
				adapter.notifyDataSetChanged()
			}
			subjectControl.state.observeValues(this@FaqFragment) { value ->
				binding.setSection(value)
			}
			subjectControl.runOnce { subjectControl.loadSubjects() }
		}
	}
	override fun onSubjectClick(faqSubject: FaqSubject) {
		viewModel.analytics.trackEvent(AnalyticsEvent.HELP_FAQTOPICS_SELECT_CLICK, mapOf(EventParam.ID to faqSubject.id))
		viewModel.questionControl.apply {
			subject = faqSubject
			subjectId = faqSubject.id
			// The pending flag and the data source invalidation make the question list rebuild for
			// the new subject.
			pendingLoad = true
			currentDataSource()?.invalidate()
		}
		viewModel.answerControl.updateFaqId(null)
		// The Others subject is matched by equals against a newly built one, so it goes straight
		// to the answers and skips the question list.
		if (faqSubject == viewModel.subjectControl.createOthersSubject()) {
			viewModel.events.setValue(FaqViewModel.FaqEvent.OpenAnswers)
		} else {
			viewModel.events.setValue(FaqViewModel.FaqEvent.OpenQuestions)
		}
	}
	override fun onResume() {
		super.onResume()
		faqActivity.setToolbarTitle(getString(R.string.faq_title))
		faqActivity.setCloseNavigationIcon(false)
	}
}
