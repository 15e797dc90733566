/*
 * Koin definition that assembles UserDataReviewViewModel from twelve dependencies, each fetched
 * from the same scope by type with no qualifier or parameters. Kotlin evaluates the arguments left
 * to right, so the lookups run in the listed order, from FreightRgViewModel through
 * DriverFormViewModel. A failed lookup aborts construction before the view model exists.
 */
package app.di3

import app.freight.FreightRgViewModel
import app.freight.license.LicenseStateViewModel
import app.freight.license2.FreightLicenseCategoryViewModel
import app.gender2.GenderViewModel
import app.licensecode.LicenseCodeViewModel
import app.ocr.form.DriverFormViewModel
import app.userdata.review.UserDataReviewViewModel
import app.selrivia.SelriViaViewModel
import birthdate.BirthDateViewModel
import org.koin.core.scope.Scope
import syririo.register.RgStateViewModel
import license.LicenseViewModel
import dordeza.DordeZaViewModel
import motherName.MotherNameViewModel
import org.koin.core.parameter.DefinitionParameters

object ScreenFactoryDefinitionD : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // FreightRgViewModel here is the type that ScreenFactoryDefinitionF builds. Whether this
        // view model shares that instance with other consumers depends on how that definition is
        // registered.
        return UserDataReviewViewModel(scope.get(FreightRgViewModel::class, null, null), scope.get(RgStateViewModel::class, null, null), scope.get(BirthDateViewModel::class, null, null), scope.get(MotherNameViewModel::class, null, null), scope.get(GenderViewModel::class, null, null), scope.get(SelriViaViewModel::class, null, null), scope.get(LicenseViewModel::class, null, null), scope.get(LicenseStateViewModel::class, null, null), scope.get(FreightLicenseCategoryViewModel::class, null, null), scope.get(LicenseCodeViewModel::class, null, null), scope.get(DordeZaViewModel::class, null, null), scope.get(DriverFormViewModel::class, null, null))
    }
}
