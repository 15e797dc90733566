/*
 * Advances the trailer form as each field is validated. Every branch but the last two pushes the
 * next step fragment under the single back-stack name FragmentTruckTrailerStack. Renavam
 * validation opens a capacity dialog instead of a step. Plate confirmation replaces the screen
 * with the trailer CRLV intro outside that named stack.
 */
package app.freight.ocr

import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.truck.trailer.TrailerCapacityDialog
import app.freight.register.TruckModelFragment as TrailerModelFragment
import app.freight.register.TruckPlateCountyFragment as TrailerPlateCountyFragment
import app.freight.register.TrailerRenavamFragment
import app.freight.register.TruckCapacityFragment
import app.freight.register.TruckRenavamStateFragment
import app.freight.register.TruckTrailerPlateFragment
import app.freight.register.TruckTrailerViewModel
import ocr.truck.TruckTrailerCrlvIntroFragment

class TrailerStackEventHandler(val activity: SyriRioRegisterActivity) : Function1<TruckTrailerViewModel.FormEvent, Unit> {

    override fun invoke(event: TruckTrailerViewModel.FormEvent) {
        val defaultValue = SyriRioRegisterActivity.defaultValue
        when (event) {
            // Every in-stack step uses the same name. A popBackStackTo with
            // FragmentTruckTrailerStack, as TruckTrailerBackHandler does, therefore returns to
            // that named entry no matter how many trailer steps were pushed.
            TruckTrailerViewModel.FormEvent.FieldsLoaded -> activity.replaceFragmentInStack(TruckTrailerPlateFragment(), "FragmentTruckTrailerStack")
            TruckTrailerViewModel.FormEvent.PlateValidated -> activity.replaceFragmentInStack(TrailerRenavamFragment(), "FragmentTruckTrailerStack")
            TruckTrailerViewModel.FormEvent.CountyPlateValidated -> activity.replaceFragmentInStack(TruckRenavamStateFragment(), "FragmentTruckTrailerStack")
            // TrailerModelFragment and TrailerPlateCountyFragment are import aliases for
            // TruckModelFragment and TruckPlateCountyFragment from app.freight.register. The
            // aliases keep them apart from the truck2 classes of the same names.
            TruckTrailerViewModel.FormEvent.CapacityValidated -> activity.replaceFragmentInStack(TrailerModelFragment(), "FragmentTruckTrailerStack")
            TruckTrailerViewModel.FormEvent.RenavamStateValidated -> activity.replaceFragmentInStack(TrailerPlateCountyFragment(), "FragmentTruckTrailerStack")
            TruckTrailerViewModel.FormEvent.ModelValidated -> activity.replaceFragmentInStack(TruckCapacityFragment(), "FragmentTruckTrailerStack")
            // Shows a dialog instead of a new step, so nothing is added to the trailer stack by
            // this event.
            TruckTrailerViewModel.FormEvent.RenavamValidated -> TrailerCapacityDialog().show(activity.supportFragmentManager)
            is TruckTrailerViewModel.FormEvent.PlateConfirmed -> activity.replaceFragment(TruckTrailerCrlvIntroFragment())
        }
    }
}
