/*
 * Turns a form record into the review screen's presentation state by building a fresh presentation
 * and publishing it on the owner fragment's view model, so every error text falls back to its
 * empty default.
 */
package ocr.truck

import br.com.dalderia.domain.model.freight.OcrTruckDataForm

class FormDataToPresentationLambda(private val owner: TruckTrailerReviewDataFragment) :
    (OcrTruckDataForm) -> Unit {
    override fun invoke(formData: OcrTruckDataForm) {
        owner.reviewViewModel.formPresentation.setValue(
            OcrTruckTrailerViewModel.OcrTruckTrailerFormPresentation(
                truckPlate = formData.truckPlate,
                renavam = formData.renavam,
                renavamState = formData.renavamState,
                countyCode = formData.countyCode,
                bodywork = formData.truckType,
                type = formData.type,
                truckBrand = formData.truckBrand,
                axleCount = formData.axleCount,
                weight = formData.weight,
                name = formData.name,
                cpfCnpj = formData.cpfCnpj,
                capacity = formData.capacity,
            )
        )
    }
}
