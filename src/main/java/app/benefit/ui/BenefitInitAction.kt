package app.benefit.ui

import br.com.dalderia.domain.model.Benefit

/**
 * Ação para inicializar a tela de Detalhes do benefício a partir de um [Benefit] ou do id
 * do benefício.
 * Quando um [Benefit] é passado ele é imediatamente transferido para o [benefit] e o estado da
 * tela é alterado para [BenefitDetailsViewModel.BenefitDetailsState.DATA]; quando um id é
 * passado é chamado o método [BenefitDetailsViewModel.loadBenefit].
 */
internal class BenefitInitAction(
    private val benefit: Benefit?,
    private val benefitId: String?,
    private val viewModel: BenefitDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        // Both branches can run. A given benefit is shown at once and is then replaced when the id
        // finishes loading. With neither argument, nothing changes.
        if (benefit != null) {
            viewModel.benefit.value = benefit
            viewModel.state.value = BenefitDetailsViewModel.BenefitDetailsState.DATA
        }
        if (benefitId != null) {
            viewModel.benefitId = benefitId
            viewModel.loadBenefit()
        }
    }
}
