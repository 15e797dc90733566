/*
 * Builds an OcrTruckTrailerViewModel by resolving nine validators from the Koin scope, one
 * `scope.get` per constructor argument, each with no qualifier and no parameters. The validators
 * are fetched in argument order on every invoke, and the params argument is never read. Because
 * the arguments are positional, any change to this list must keep it in step with the
 * constructor's own parameter order.
 */
package app.di3

import app.validation3.AxleCountValidator
import app.validation3.CountyValidator
import app.validation3.PlateValidatorUseCase
import app.validation3.ElevenDigitCodeValidator
import app.validation3.StateValidator
import app.validation3.TextValidator
import app.validation3.TruckCapacityValidator
import app.validation3.TruckModelValidator
import app.validation3.WeightValidator
import ocr.truck.OcrTruckTrailerViewModel
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingJ : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // If any one of the nine validators has no definition in the scope, resolution throws and
        // no view model is built.
        return OcrTruckTrailerViewModel(
            scope.get(PlateValidatorUseCase::class, null, null) as PlateValidatorUseCase,
            scope.get(ElevenDigitCodeValidator::class, null, null) as ElevenDigitCodeValidator,
            scope.get(StateValidator::class, null, null) as StateValidator,
            scope.get(TruckModelValidator::class, null, null) as TruckModelValidator,
            scope.get(WeightValidator::class, null, null) as WeightValidator,
            scope.get(AxleCountValidator::class, null, null) as AxleCountValidator,
            scope.get(TextValidator::class, null, null) as TextValidator,
            scope.get(CountyValidator::class, null, null) as CountyValidator,
            scope.get(TruckCapacityValidator::class, null, null) as TruckCapacityValidator
        )
    }

    companion object {
        val instance = FactoryBindingJ()
    }
}
