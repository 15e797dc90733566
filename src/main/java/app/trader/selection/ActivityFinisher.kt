/*
 * Closes the selection activity when the view model emits its close event; being a function type,
 * it can be passed straight in as an event observer.
 */
package app.trader.selection

import br.com.dalderia.presentation.quotas.select.SelectTerminalTraderActivity

class ActivityFinisher(private val activity: SelectTerminalTraderActivity) :
    (SelectTraderViewModel.ViewModelEvent) -> Unit {

    override fun invoke(event: SelectTraderViewModel.ViewModelEvent) {
        when (event) {
            is SelectTraderViewModel.ViewModelEvent.CloseEvent -> activity.finish()
        }
    }

}
