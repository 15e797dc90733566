package app.benefit.ui

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.BenefitUseCase
import br.com.dalderia.domain.model.Benefit

/**
 * Mapeia o estado da tela de detalhes do benefício [BenefitDetailsActivity].
 */
class BenefitDetailsViewModel(
    private val benefitUseCase: BenefitUseCase
) : BaseViewModel() {

    internal val state = MutableLiveData<BenefitDetailsState>()
    internal val benefit = MutableLiveData<Benefit>()

    /**
     * Must be set before loadBenefit is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var benefitId: String

    /**
     * Estado do Benefício
     */
    internal enum class BenefitDetailsState {
        LOADING,
        DATA,
        EMPTY,
        ERROR
        ;

        /**
         * Enum constants are single instances, so this message is shared by every use of ERROR and
         * is overwritten by each new error.
         */
        var errorMessage: String? = null
    }

    /**
     * O [Benefit] é carregado e mapeado para o [benefit];
     * quando não há resultado ou em caso de exceção o [state]
     * recebe o evento correspondente.
     */
    fun loadBenefit() {

        // LOADING is published before the fetch starts, so the screen shows progress until one of
        // the callbacks replaces it.
        state.value = BenefitDetailsState.LOADING

        val benefitFlow = benefitUseCase.fetchBenefit(benefitId)

        // The benefit is set before DATA, so observers reacting to DATA already find it filled.
        subscribeMaybe(
            benefitFlow,
            onSuccess = {
                benefit.value = it
                state.value = BenefitDetailsState.DATA
            },
            onComplete = {
                state.value = BenefitDetailsState.EMPTY
            },
            onError = {
                val msg = it.message
                state.value = BenefitDetailsState.ERROR.apply {
                    errorMessage = msg
                }
            }
        )
    }
}
