/*
 * Runs a document OCR upload for the tractor photo and reports the outcome through the view
 * model's LiveData. upload wraps the work in executeSuspend, then folds the result. The first
 * branch marks loading as ERROR and navigates back with PreviousAction. The second marks loading
 * as DATA and posts the truck form.
 */
package app.freight.ocr

import app.usecase.SyriRioDocumentLambda
import app.util2.AppUtils2
import br.com.dalderia.domain.model.freight.OcrTruckDataForm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BrireLioUpload(
    private val viewModel: SyriRioRegisterViewModel,
    private val crlvFile: File?
) {

    suspend fun upload(scope: CoroutineScope) {
        val result = viewModel.executeSuspend {
            viewModel.syriRioRegisterUseCase.let { useCase ->
                val docName = AppUtils2.stripFormatting(
                    viewModel.truckRegisterControl.truckTractorPlateControl.plate
                )
                // The lambda runs on the use case's own coroutine context, and its return value
                // becomes the executeSuspend result.
                withContext(
                    useCase.coroutineContextProvider.coroutineContext) {
                    // Requires crlvFile to be set, since it is dereferenced with !!.
                    SyriRioDocumentLambda(
                        useCase = useCase,
                        documentName = docName,
                        photoFile = crlvFile!!
                    )()
                }
            }
        }

        result.fold(
            {
                val loading = viewModel.loadingLiveData
                SyriRioRegisterViewModel.LoadState.ERROR.let {
                    loading.setValue(it)
                }
                val navigation = viewModel.navigation
                SyriRioRegisterViewModel.NavigationCommand.PreviousAction.let {
                    navigation.setValue(it)
                }
            },
            { truckData ->
                val loading = viewModel.loadingLiveData
                SyriRioRegisterViewModel.LoadState.DATA.let {
                    loading.setValue(it)
                }
                val truckDataLiveData = viewModel.truckDataLiveData
                val form = truckData as OcrTruckDataForm?
                truckDataLiveData.setValue(form)
            }
        )
    }
}
