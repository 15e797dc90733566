/*
 * Backs a freight registration flow: term acceptance, document OCR, emailed and phoned codes,
 * locally kept form data, truck plates and photos, warehouse dates and file caching. It mixes
 * suspend calls with RxJava Single and Completable.
 */
package app.repository

import br.com.dalderia.domain.model.freight.FreightAvailableDate
import br.com.dalderia.domain.model.freight.FreightRegisterStatus
import br.com.dalderia.domain.model.freight.OcrDriverDataForm
import br.com.dalderia.domain.model.freight.OcrTruckDataForm
import br.com.dalderia.domain.model.freight.GarreTro
import br.com.dalderia.domain.model.freight.TruckTractorForm
import br.com.dalderia.domain.model.freight.UserDataForm
import br.com.dalderia.domain.model.freight.Warehouse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface FreightRegisterDataSource {
    fun getFreightRegisterStatus(): Single<FreightRegisterStatus>
    suspend fun acceptTerms()
    /**
     * Both identifiers are nullable, and so is the returned code.
     */
    suspend fun fetchFreightCode(uid: String?, cnpj: String?): String?
    suspend fun scanTruckDocument(truckType: String, front: File): OcrTruckDataForm
    /**
     * Driver scans need both front and back files, whereas scanTruckDocument takes only the front.
     */
    suspend fun scanDriverDocument(documentType: String, front: File, back: File): OcrDriverDataForm
    /**
     * sendRegistrationCode and confirmRegistrationCode both take the same email and phone pair.
     */
    fun sendRegistrationCode(email: String, phone: String): Completable
    fun confirmRegistrationCode(email: String, phone: String): Completable
    /**
     * The save and get pairs for UserDataForm and TruckTractorForm are synchronous. The nullable
     * getters mean a form may be absent.
     */
    fun saveUserDataForm(userDataForm: UserDataForm)
    fun getLicenseCategories(): Single<List<String>>
    fun getGarreTro(): Single<GarreTro>
    fun submitSyriRio(): Completable
    fun getUserDataForm(): UserDataForm?
    fun getTruckTractorForm(): TruckTractorForm?
    fun saveTruckTractorForm(truckTractorForm: TruckTractorForm)
    fun getTruckPlates(): Single<List<String>>
    suspend fun getWarehouse(): Warehouse?
    fun getAvailableDates(id: String): Single<List<FreightAvailableDate>>
    /**
     * Only the plate is passed in; no file goes with it.
     */
    fun uploadTruckPhoto(plate: String): Completable
    fun getPlateNumber(): Single<String>
    /**
     * getCachedFile takes no name and may return null.
     */
    fun saveDocumentFile(file: File, fileName: String)
    fun getCachedFile(): File?
}
