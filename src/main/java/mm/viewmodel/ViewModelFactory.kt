/*
 * Adapts a Koin scope into an androidx ViewModelProvider.Factory: each create call resolves the
 * definition's class, qualifier and parameters from the scope and casts the result to T without
 * consulting modelClass.
 */
package mm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.scope.Scope

class ViewModelFactory(
    @JvmField val resolver: Scope,
    @JvmField val definition: ViewModelParameters<*>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return resolver.get(
            clazz = definition.clazz,
            qualifier = definition.qualifier,
            parameters = definition.parameters,
        ) as T
    }
}
