/*
 * Backs the freight registration flow. Lookups, document scans, license date checks and freight
 * confirmation go through the signed API, and their DTOs are mapped to domain models. Results come
 * back as RxJava Single or Completable, or from suspend calls. Truck and personal data forms are
 * kept in secure preferences under keys made of an enum name plus the current user id, and with no
 * user nothing is saved and reads return null. submitSyriRio reads both saved forms back and turns
 * them into one registration request, while getTruckPlates reads a string list from the in-memory
 * runtime store.
 */
package app.repository2

import app.data.network.TruckDriverApi
import app.repository.FreightRegisterDataSource
import app.repository.UserRepository
import storage.JsonMemoryStore
import storage.SecureJsonPreferences
import app.util2.AppUtils
import br.com.dalderia.data.remote.dto.OcrDriverDto
import br.com.dalderia.data.remote.dto.OcrTruckDto
import br.com.dalderia.data.remote.dto.ValidateLicensesDateDto
import br.com.dalderia.data.remote.dto.freight.contract.ConfirmFreightMatchDto
import br.com.dalderia.data.remote.dto.freight.contract.PaymentNumberDto
import br.com.dalderia.data.remote.dto.freight.contract.toSyriRioRequest
import br.com.dalderia.data.remote.dto.freight.contract.toTruckTractorRequest
import br.com.dalderia.data.remote.dto.toBase64
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.RuntimeKey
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

class FreightRepositoryImpl(private val signedService: TruckDriverApi,
                            private val preferences: SecureJsonPreferences,
                            private val userRepository: UserRepository,
                            private val runtimeData: JsonMemoryStore):FreightRegisterDataSource {
    override fun getLicenseCategories(): Single<List<String>> = signedService.getLicenseTypes()

    // COMPOSIÇÃO DO CAMINHÃO
    override fun getGarreTro(): Single<GarreTro> {
        return signedService.getFreightComposition()
            .map{ it.toGarreTro() }
    }

    // SALVAR DADOS DO CAMINHÃO
    // chave por usuário; sem usuário nada é salvo
    override fun saveTruckTractorForm(truckTractorForm: TruckTractorForm) {
        val user = userRepository.getUser() ?: return
        // The key is the enum name with the id appended and no separator. For example, user id 42
        // gives TRUCK_TRACTOR_FORM42, and getTruckTractorForm builds the same key.
        val key = PreferencesKey.TRUCK_TRACTOR_FORM.name + user.id
        preferences.putObject(key, truckTractorForm)
    }

    // BUSCAR NÚMERO DO CARTÃO
    override fun getPlateNumber(): Single<String> {
        // Only the cardNumber field of the payment-number response is emitted.
        return signedService.getPaymentNumber()
            .map { it.cardNumber }
    }

    // EFETUAR LEITURA DO OCR DO CAMINHÃO
    override suspend fun scanTruckDocument(documentId: String, file: File): OcrTruckDataForm {
        // The whole file is encoded to Base64 in memory and sent in the request. documentId is
        // passed as the plate parameter.
        val base64File = file.toBase64()
        val requestDto = OcrTruckDto.Request(base64File)
        return signedService.scanTruckDocument(plate = documentId, total = requestDto).toOcrTruck()
    }


    // ENVIAR NÚMERO DO CARTÃO
    override fun uploadTruckPhoto(cardNumber: String) : Completable {
        // Sends the given card number for validation, and the Completable finishes when the API
        // call does.
        val dto= PaymentNumberDto.Request(cardNumber)
        return signedService.validatePaymentNumber(dto)
    }

    // SALVAR ARQUIVO
    override fun saveDocumentFile(file: File, key: String) {
        // Stores the File object under the caller's key, which is not scoped to a user.
        // getCachedFile only finds it when that key equals PreferencesKey.CNH_1.toString().
        preferences.putObject(key, file)
    }
    // RECUPERAR FICHEIRO DA CNH
    override fun getCachedFile(): File? {
        val cnhKey = PreferencesKey.CNH_1.toString()
        return preferences.getObject(cnhKey, File::class.java)
    }
    // SALVAR DADOS PESSOAIS
    override fun saveUserDataForm(userDataForm: UserDataForm) {
        val user = userRepository.getUser() ?: return
        // Uses the same per-user key scheme as the truck form, and getUserDataForm reads it back.
        val key = PreferencesKey.USER_DATA_FORM.name + user.id
        preferences.putObject(key, userDataForm)
    }

    // RECUPERAR DADOS DO CAMINHÃO
    override fun getTruckTractorForm(): TruckTractorForm? {
        // Returns null both when userRepository has no user and when no form was saved for this
        // user.
        val user = userRepository.getUser() ?: return null
        val key =  PreferencesKey.TRUCK_TRACTOR_FORM.name + user.id
        return preferences.getObject(key, TruckTractorForm::class.java)
    }

    // STATUS DE CADASTRO
    override fun getFreightRegisterStatus(): Single<FreightRegisterStatus> {
        return signedService.getFreightDriverStatus()
            .map{ it.toFreightRegisterStatus() }
    }

    // LEITURA OCR DADOS DO MOTORISTA
    override suspend fun scanDriverDocument(documentId: String, frontFile: File, backFile: File): OcrDriverDataForm {
        // The front and back images are each encoded to Base64 and sent together. documentId is
        // passed as the category parameter.
        val frontCnhBase64 = frontFile.toBase64()
        val backCnhBase64 = backFile.toBase64()
        val requestDto = OcrDriverDto.Request(frontCnhBase64, backCnhBase64)
        return signedService.scanDriverDocument(category = documentId, photos = requestDto).toOcrDriver()
    }

    // VALIDAR DATAS DA CNH
    override fun sendRegistrationCode(licenseDate: String,
                                      firstLicenseDate: String):Completable{
        // Each date string is passed to AppUtils.reformatDateDefaults with the patterns dd/MM/yyyy
        // and yyyy-MM-dd. The two results keep their order in the request: license date first,
        // then first license date.
        val formattedLicenseDate= AppUtils.reformatDateDefaults(licenseDate, "dd/MM/yyyy", "yyyy-MM-dd")
        val formattedFirstLicenseDate= AppUtils.reformatDateDefaults(firstLicenseDate, "dd/MM/yyyy", "yyyy-MM-dd")
        val request= ValidateLicensesDateDto.Request(formattedLicenseDate,
            formattedFirstLicenseDate
        )
        return signedService.validateDriverLicense(request)
    }


    // BUSCAR DATAS DISPONÍVEIS
    override fun getAvailableDates(id: String): Single<List<FreightAvailableDate>> {
        // The outer map acts on the Single and the inner map converts each item, so list order is
        // kept.
        return signedService.getFreightArrivalDays(id)
            .map { it.map { it.toFreightAvailableDate() } }
    }

    // CONFIRMAR FRETE
    override fun confirmRegistrationCode(freightId: String, dateId: String): Completable {
        // freightId and dateId are sent together in one confirmation request.
        val request = ConfirmFreightMatchDto.Request(freightId, dateId)
        return signedService.confirmFreightOffer(request)
    }

    // RECUPERAR DADOS PESSOAIS
    override fun getUserDataForm(): UserDataForm? {
        val user = userRepository.getUser() ?: return null
        val key =  PreferencesKey.USER_DATA_FORM.name + user.id
        return preferences.getObject(key, UserDataForm::class.java)
    }

    // RECUPERAR TIPOS DE CNH DISPONÍVEIS
    override fun getTruckPlates(): Single<List<String>> {
        // The runtime store is read when this method is called, not when the Single is subscribed,
        // because Single.just takes a value that is already computed. A missing entry gives an
        // empty list, and the flatMap emits the same list unchanged.
        return Single.just(runtimeData
            .getObjectByType(RuntimeKey.LICENSE_TYPES_KEY.name, LicenseTypeReference())
            ?: arrayListOf())
            .flatMap { Single.just(it) }
    }

    override suspend fun fetchFreightCode(cpf: String?, phone: String?): String? {
        // A null cpf or phone is sent as an empty string.
        return signedService.getSplitTerm(cpf.orEmpty(), phone.orEmpty())
    }

    override suspend fun getWarehouse(): Warehouse? {
        return signedService.getWarehouseLocation().toWarehouse()
    }

    override suspend fun acceptTerms() {
        // Any value the call returns is ignored.
        signedService.requestDriverAnalysis()
    }

    // REGISTRAR CONTRATO DO FRETE
    override fun submitSyriRio(): Completable {
        // The truck request is built first because the user-data conversion takes it as an
        // argument. Both forms are read for the current user and unmasked before conversion, so
        // saveTruckTractorForm and saveUserDataForm must have run before this.
        val truckTractorRequest = getTruckTractorForm()?.unmasked()?.toTruckTractorRequest()
        val request = getUserDataForm()?.unmasked()?.toSyriRioRequest(truckTractorRequest!!)
        return signedService.registerSyriRio(request!!)
            .doOnComplete {
            }
    }

}
