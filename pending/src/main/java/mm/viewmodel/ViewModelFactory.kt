package mm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import definition.BeanDefinition
import di.scope.Scope

class ViewModelFactory(
    @JvmField val resolver: Scope,
    @JvmField val definition: BeanDefinition,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the instance comes from the scope using the definition's class,
     * qualifier and parameters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return resolver.get(
            kClass = definition.kClass,
            qualifier = definition.qualifier,
            parameters = definition.parameters,
        ) as T
    }
}
