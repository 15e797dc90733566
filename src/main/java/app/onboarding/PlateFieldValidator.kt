/*
 * Ignores the typed value and revalidates the name held in registerNameControl's presentation,
 * showing the valid button only when the result is VALID.
 */
package app.onboarding

import app.validation.Validator

internal class PlateFieldValidator(private val owner: NameFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val g = owner.viewModel.registerNameControl
        val name = g.getPresentation().name
        val valid = g.nameValidatorUseCase.validate(name).type == Validator.ValidationError.VALID
        g.state.setValue(g.getPresentation().copy(showValidButton = valid))
    }
}
