/*
 * Once the CPF is validated, emits OpenNextScreen, then stores the CPF in the presentation and
 * keeps its other fields.
 */
package app.onboarding

class CpfValidatedLambda(
    private val viewModel: RegisterViewModel,
    private val cpf: String
) : () -> Unit {

    override fun invoke() {

        viewModel.screenEvents.setValue(RegisterViewModel.Screen.OpenNextScreen)

        with(viewModel.registerCpfControl) {
            state.value = getPresentation().copy(
                cpf = cpf
            )
        }
    }
}
