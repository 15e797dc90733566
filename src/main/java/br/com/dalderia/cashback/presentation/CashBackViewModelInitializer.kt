/*
 * Lazy initializer for the cashback screen: invoke asks Koin for the owner's CashBackViewModel, so
 * the activity receives the instance kept for it instead of a fresh object.
 */
package br.com.dalderia.cashback.presentation

import androidx.lifecycle.LifecycleOwner
import cashback.ui.lambdas.CashBackViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CashBackViewModelInitializer(
    private val owner: LifecycleOwner,
    qualifier: Qualifier?,
    function: ParametersDefinition?,
) : Function0<CashBackViewModel> {

    override fun invoke(): CashBackViewModel {
        return owner.getViewModel(CashBackViewModel::class, null, null)
    }
}
