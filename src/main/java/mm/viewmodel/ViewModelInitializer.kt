/*
 * Supplies a ViewModel of modelClass from the given ViewModelProvider, keyed by the qualifier's
 * string form when there is a qualifier, otherwise by the provider's default key for that class.
 */
package mm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameters

class ViewModelInitializer<T : ViewModel>(
    private val storeOwner: ViewModelProvider,
    private val definition: ViewModelParameters<*>,
    private val modelClass: Class<T>,
) : () -> T {
    override fun invoke(): T {
        val qualifier = definition.qualifier
        val string = qualifier?.toString()
        return if (string != null) storeOwner.get(string, modelClass) else storeOwner.get(modelClass)
    }
}
