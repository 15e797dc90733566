/*
 * Forwards each emitted list of option labels to the screen binding's option view.
 */
package app.freight.truck2

class CompositionItemsObserver(private val screen: GarreTroFragment) :
    (List<String>) -> Unit {
    override fun invoke(value: List<String>) {
        screen.binding.optionView.setItems(value)
    }
}
