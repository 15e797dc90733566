package faq

class FaqSelectionHandler(private val subjectId: String?, private val viewModel: FaqViewModel, private val questionId: String?) : () -> Unit {

    override fun invoke() {
        // subjectId wins over questionId; with neither set, home opens.
        when {
            subjectId != null -> viewModel.questionControl.run {
                this.subjectId = this@FaqSelectionHandler.subjectId
                // Subject and flag are set before invalidating, so the reload sees the new
                // subject.
                this.pendingLoad = true
                dataSource.invalidate()
                viewModel.events post FaqViewModel.FaqEvent.HomeThenQuestions
            }
            questionId != null -> {
                viewModel.answerControl.selectQuestion(questionId)
                viewModel.events post FaqViewModel.FaqEvent.HomeThenAnswers
            }
            else -> viewModel.events post FaqViewModel.FaqEvent.OpenHome
        }
    }

}
