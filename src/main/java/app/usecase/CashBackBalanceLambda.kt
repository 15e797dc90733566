package app.usecase

import br.com.dalderia.domain.model.Balance

internal class CashBackBalanceLambda(
    private val useCase: CashBackUseCase
) {
    suspend operator fun invoke(): Balance {
        val saldo = useCase.cashBackRepository.getBalance()
        // Overwrites showBalance with the stored visibility choice once the balance fetch has returned.
        saldo.showBalance = useCase.cashBackRepository.isBalanceVisible()
        return saldo
    }
}
