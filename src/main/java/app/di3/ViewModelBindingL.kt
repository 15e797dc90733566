/*
 * Assembles a TruckRegisterViewModel from twenty dependencies, each fetched from the Koin scope
 * with one unqualified `scope.get` and cast to its type. Other bindings in this package construct
 * several of these types, including AnttDocStateHolder, CrlvDocStateHolder, CnpjViewModel,
 * CpfFormHolder and TareViewModel. Resolving this view model therefore also runs whatever
 * definitions the scope holds for those types, and their own dependencies in turn. The lookups
 * happen in the argument order below on every invoke, and params is ignored.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight.register.TruckTrailerViewModel
import app.freight.truck.AnttDocStateHolder
import app.freight.truck.AnttNameViewModel
import app.freight.truck.CnpjFormHolder
import app.freight.truck.CnpjViewModel
import app.freight.truck.CorporateNameViewModel
import app.freight.truck.CpfFormController
import app.freight.truck.CpfFormHolder
import app.freight.truck.CrlvDocStateHolder
import app.freight.truck2.ContractRegisterViewModel
import app.freight.truck2.OptionSelectionState
import app.freight.truck2.PlateCountyViewModel
import app.freight.truck2.PlateViewModel
import app.freight.truck2.RenavamFormViewModel
import app.freight.truck2.TareViewModel
import app.freight.truck2.TruckModelViewModel
import app.freight.truck2.TruckRenavamViewModel
import app.freight.truck2.TruckStateViewModel
import app.registration.TruckRegisterViewModel
import app.brirelio.TruckFormViewModel
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingL : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The arguments are positional, so these twenty lookups must match the constructor's order
        // exactly, and a missing definition for any one type aborts the whole build. If
        // TareViewModel comes from FactoryBindingI, AnalyticsTracker is looked up a second time
        // inside that binding.
        return TruckRegisterViewModel(
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(AnttDocStateHolder::class, null, null) as AnttDocStateHolder,
            scope.get(CrlvDocStateHolder::class, null, null) as CrlvDocStateHolder,
            scope.get(CnpjViewModel::class, null, null) as CnpjViewModel,
            scope.get(CpfFormHolder::class, null, null) as CpfFormHolder,
            scope.get(AnttNameViewModel::class, null, null) as AnttNameViewModel,
            scope.get(CpfFormController::class, null, null) as CpfFormController,
            scope.get(CnpjFormHolder::class, null, null) as CnpjFormHolder,
            scope.get(CorporateNameViewModel::class, null, null) as CorporateNameViewModel,
            scope.get(PlateViewModel::class, null, null) as PlateViewModel,
            scope.get(RenavamFormViewModel::class, null, null) as RenavamFormViewModel,
            scope.get(PlateCountyViewModel::class, null, null) as PlateCountyViewModel,
            scope.get(TruckModelViewModel::class, null, null) as TruckModelViewModel,
            scope.get(TruckStateViewModel::class, null, null) as TruckStateViewModel,
            scope.get(TruckRenavamViewModel::class, null, null) as TruckRenavamViewModel,
            scope.get(ContractRegisterViewModel::class, null, null) as ContractRegisterViewModel,
            scope.get(TruckTrailerViewModel::class, null, null) as TruckTrailerViewModel,
            scope.get(OptionSelectionState::class, null, null) as OptionSelectionState,
            scope.get(TareViewModel::class, null, null) as TareViewModel,
            scope.get(TruckFormViewModel::class, null, null) as TruckFormViewModel
        )
    }

    companion object {
        val instance = ViewModelBindingL()
    }
}
