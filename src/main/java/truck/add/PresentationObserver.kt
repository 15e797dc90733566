/*
 * Pushes each presentation state that the view model emits into the activity's binding through
 * setModelListener.
 */
package truck.add

import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity

class PresentationObserver internal constructor(private val activity: TruckAddActivity) : Function1<TruckAddViewModel.Presentation, Unit> {

    override fun invoke(state: TruckAddViewModel.Presentation) {
        activity.binding.setModelListener(state)
    }

}
