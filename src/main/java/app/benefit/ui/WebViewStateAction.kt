/*
 * Forwards each web view state to the fragment's binding for display.
 */
package app.benefit.ui

internal class WebViewStateAction(
    private val fragment: BenefitFragment
) : (StoreWebViewModel.WebViewState) -> Unit{
    override fun invoke(state: StoreWebViewModel.WebViewState) {
        fragment.binding.setState(state)
    }
}
