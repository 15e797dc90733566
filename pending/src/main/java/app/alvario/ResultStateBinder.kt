package app.alvario

import kotlin.jvm.functions.Function1
import app.waitlist.WaitListViewModel

internal class ResultStateBinder(
    private val fragment: AlvaRioResultFragment
) : Function1<Any?, Unit> {

    override fun invoke(screenState: Any?) {
        val binding = fragment.binding
        // A nullable cast: null clears vm, and any other type throws ClassCastException.
        binding.vm = screenState as WaitListViewModel.ViewState?
    }
}
