/*
 * Chooses the FAQ start screen from optional ids, where a subject id wins over a question id and
 * with neither the home screen opens. Each branch prepares the relevant child view model before it
 * queues the matching navigation event.
 */
package faq

class FaqSelectionHandler(private val subjectId: String?, private val viewModel: FaqViewModel, private val questionId: String?) : () -> Unit {

    override fun invoke() {
        when {
            subjectId != null -> viewModel.questionControl.run {
                this.subjectId = this@FaqSelectionHandler.subjectId
                this.pendingLoad = true
                currentDataSource()?.invalidate()
                viewModel.events.pending(FaqViewModel.FaqEvent.HomeThenQuestions)
            }
            questionId != null -> {
                viewModel.answerControl.updateFaqId(questionId)
                viewModel.events.pending(FaqViewModel.FaqEvent.HomeThenAnswers)
            }
            else -> viewModel.events.pending(FaqViewModel.FaqEvent.OpenHome)
        }
    }

}
