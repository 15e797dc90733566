/*
 * Deferred setter that applies one enabled value to the plain field and the observable flag.
 */
package app.quotas.tutorial

class SetEnabledAction(private val viewModel: QuotasTutorialViewModel, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.enabled = enabled
        viewModel.enabledState.set(enabled)
    }
}
