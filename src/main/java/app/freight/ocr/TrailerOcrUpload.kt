/*
 * Uploads the trailer document photo for OCR and publishes the resulting truck form. The document
 * name comes from the trailer plate field, and the result is folded. The first branch sets ERROR
 * and navigates with HomeAction. The second sets DATA and posts the form to the same
 * truckDataLiveData used by the tractor upload.
 */
package app.freight.ocr

import app.presentation.model.PresentationTrailerForm
import app.usecase.SyriRioDocumentLambda
import app.util2.AppUtils2
import br.com.dalderia.domain.model.freight.OcrTruckDataForm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class TrailerOcrUpload(
    private val viewModel: SyriRioRegisterViewModel,
    private val trailerFile: File?
) {

    suspend fun upload(scope: CoroutineScope) {
        val result = viewModel.executeSuspend {
            // The trailer plate state must already hold a PresentationTrailerForm; a null value
            // throws at !! and another type fails the cast.
            val docName = AppUtils2.stripFormatting(
                (viewModel.truckRegisterControl.trailerRegisterControl.trailerPlateControl.stateLiveData.value!! as PresentationTrailerForm).fieldValue
            )
            viewModel.syriRioRegisterUseCase.let { useCase ->
                withContext(
                    useCase.coroutineContextProvider.coroutineContext) {
                    // trailerFile must be non-null here, since it is dereferenced with !!.
                    SyriRioDocumentLambda(
                        useCase = useCase,
                        documentName = docName,
                        photoFile = trailerFile!!
                    )()
                }
            }
        }

        result.fold(
            {
                val ld = viewModel.loadingLiveData
                SyriRioRegisterViewModel.LoadState.ERROR.let {
                    ld.setValue(it)
                }
                val ld2 = viewModel.navigation
                SyriRioRegisterViewModel.NavigationCommand.HomeAction.let {
                    ld2.setValue(it)
                }
            },
            {
                val ld = viewModel.loadingLiveData
                SyriRioRegisterViewModel.LoadState.DATA.let {
                    ld.setValue(it)
                }
                val dd = viewModel.truckDataLiveData
                (it as OcrTruckDataForm?).let {
                    dd.setValue(it)
                }
            }
        )
    }
}
