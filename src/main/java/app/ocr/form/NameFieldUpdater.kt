/*
 * Stores the given error string as parentsTextError on a copy of the owner's current presentation.
 */
package app.ocr.form

internal class NameFieldUpdater(
    private val owner: DriverFormViewModel,
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        owner.presentation.setValue(owner.currentPresentation().copy(parentsTextError = error))
    }
}
