package app.repository

import br.com.dalderia.domain.model.freight.FreightAvailableDate
import br.com.dalderia.domain.model.freight.FreightRegisterStatus
import br.com.dalderia.domain.model.freight.OcrDriverDataForm
import br.com.dalderia.domain.model.freight.OcrTruckDataForm
import br.com.dalderia.domain.model.freight.GarreTro
import br.com.dalderia.domain.model.freight.TruckTractorForm
import br.com.dalderia.domain.model.freight.UserDataForm
import br.com.dalderia.domain.model.freight.Warehouse
import ok.a_2
import ok.q_2
import java.io.File

interface FreightRegisterDataSource {
    fun getFreightRegisterStatus(): q_2<FreightRegisterStatus>
    suspend fun acceptTerms()
    /**
     * Both ids and the result are nullable.
     */
    suspend fun fetchFreightCode(uid: String?, cnpj: String?): String?
    suspend fun scanTruckDocument(truckType: String, front: File): OcrTruckDataForm
    /**
     * Driver scanning needs both front and back images.
     */
    suspend fun scanDriverDocument(documentType: String, front: File, back: File): OcrDriverDataForm
    /**
     * Email and phone are passed together for both sending and confirming.
     */
    fun sendRegistrationCode(email: String, phone: String): a_2
    fun confirmRegistrationCode(email: String, phone: String): a_2
    fun saveUserDataForm(userDataForm: UserDataForm)
    fun getGarreTro(): q_2<GarreTro>
    fun deleteTruckRegistration(): a_2
    /**
     * Null until a form has been saved through saveUserDataForm.
     */
    fun getUserDataForm(): UserDataForm?
    fun getTruckTractorForm(): TruckTractorForm?
    fun saveTruckTractorForm(truckTractorForm: TruckTractorForm)
    fun getTruckPlates(): q_2<List<String>>
    /**
     * Suspends and may return null.
     */
    suspend fun getWarehouse(): Warehouse?
    fun getAvailableDates(id: String): q_2<List<FreightAvailableDate>>
    fun uploadTruckPhoto(plate: String): a_2
    fun getPlateNumber(): q_2<String>
    /**
     * getCachedFile returns a non-null File with no name argument.
     */
    fun saveDocumentFile(file: File, fileName: String)
    fun getCachedFile(): File
}
