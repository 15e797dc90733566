/*
 * Uploads the driver's license photos for OCR and publishes the extracted driver form. upload runs
 * the upload lambda through executeSuspend on the use case's coroutine context, then folds the
 * result. The first branch sets loading to ERROR and still navigates forward with NextAction. The
 * second sets loading to DATA and posts the driver form.
 */
package app.freight.ocr

import app.usecase.SyriRioUploadLambda
import br.com.dalderia.domain.model.freight.OcrDriverDataForm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DriverOcrUpload(
    private val viewModel: SyriRioRegisterViewModel,
    private val frontFile: File?,
    private val backFile: File?
) {

    suspend fun upload(scope: CoroutineScope) {
        val result = viewModel.executeSuspend {
            // Without a front image there is nothing to upload
            frontFile?.let { file ->
                val useCase = viewModel.syriRioRegisterUseCase
                // The selected license category, not a file name, is sent as the document name.
                val docName = viewModel.syriRioUserControl.userLicenseCategoryControl.getSelectedCategory()
                // SyriRioUploadLambda is the block run on the dispatcher; its result is
                // cast to a nullable form.
                withContext(
                    useCase.coroutineContextProvider.coroutineContext) {
                    // The front image goes in as photoFile and the back image as compressedFile;
                    // backFile must be non-null here because of the !!.
                    SyriRioUploadLambda(
                        useCase = useCase,
                        documentName = docName,
                        photoFile = file,
                        compressedFile = backFile!!
                    )()
                } as OcrDriverDataForm?
            }
        }

        result.fold(
            {
                val loading = viewModel.loadingLiveData
                SyriRioRegisterViewModel.LoadState.ERROR.let {
                    loading.setValue(it)
                }
                val navigation = viewModel.navigation
                SyriRioRegisterViewModel.NavigationCommand.NextAction.let {
                    navigation.setValue(it)
                }
            },
            { driverData ->
                val loading = viewModel.loadingLiveData
                SyriRioRegisterViewModel.LoadState.DATA.let {
                    loading.setValue(it)
                }
                val driverLiveData = viewModel.driverDataLiveData
                // A null result is posted unchanged, since the cast is to the nullable form.
                val form = driverData as OcrDriverDataForm?
                driverLiveData.setValue(form)
            }
        )
    }
}
