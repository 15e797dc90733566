package app.usecase

import br.com.dalderia.domain.model.Balance

internal class CashBackBalanceByIdLambda(
    private val useCase: CashBackUseCase,
    private val idText: String
) {
    suspend operator fun invoke(): Balance {
        // toInt throws NumberFormatException for non-numeric or out-of-range text, before any
        // fetch.
        val saldo = useCase.cashBackRepository.getBalanceById(idText.toInt())
        // showBalance always reflects the stored visibility choice, replacing the fetched value.
        saldo.showBalance = useCase.cashBackRepository.isBalanceVisible()
        return saldo
    }
}
