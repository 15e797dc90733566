package app.alvario

import app.waitlist.WaitListViewModel

internal class ResultStateBinder(
    private val fragment: AlvaRioResultFragment
) : Function1<Any?, Unit> {

    override fun invoke(screenState: Any?) {
        val binding = fragment.binding
        // A nullable cast: null clears the state, and any other type throws ClassCastException.
        binding.setState(screenState as WaitListViewModel.ViewState?)
    }
}
