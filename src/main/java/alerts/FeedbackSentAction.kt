package alerts

/**
 * Completion of the "no" answer to a workshop review prompt: the feedback is sent, and nothing
 * follows on the screen.
 */
object FeedbackSentAction : () -> Unit {
    override fun invoke() {}
}
