/*
 * Stores an identity form and a tractor form through the registration use case's repository and
 * starts the send work. It then pushes WorkManager's test driver past the delay and the
 * constraints, and checks that the work succeeded and posted the stored data. The test WorkManager
 * is initialised before the use case schedules anything.
 */
package br.com.dalderia.freight

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.usecase.FreightRegistrationUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.domain.model.freight.TruckTractorForm
import br.com.dalderia.domain.model.freight.UserDataForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SendFreightRegisterTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theStoredRegistrationIsPostedByTheWorker() {
        val context = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        signIn()
        // What the register screens store, then the send the payment-card step schedules.
        val useCase = GlobalContext.get().koin.get<FreightRegistrationUseCase>()
        useCase.syriRioRepository.saveUserDataForm(UserDataForm(motherName = "Maria Silva", birthDate = "10/02/1980", rg = "123456789",
            pis = "120.56789.01-3", license = "01234567890", licenseType = "E", paymentNumber = "5555666677778888"))
        useCase.syriRioRepository.saveTruckTractorForm(TruckTractorForm(plateNumber = "ABC-1D23", renavam = "12345678901", tare = "8.500"))
        useCase.sendFreightRegisterWorkManager.start()

        // The work is looked up by its unique name; single() requires exactly one entry.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SEND_FREIGHT_REGISTER_WORKER").get().single()
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // The work could stay enqueued unless its delay and constraints are marked as met.
        driver.setInitialDelayMet(work.id)
        driver.setAllConstraintsMet(work.id)
        settled(Unit) { WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state)
        val post = AppRule.backend.requests.single { it.method == "POST" && it.path.endsWith("truck-driver/v1/freight") }
        // The plate is sent without its dash and the PIS as digits only: ABC-1D23 as ABC1D23 and
        // 120.56789.01-3 as 12056789013. The body is also the failure message.
        assertTrue(post.body, post.body.contains("ABC1D23") && post.body.contains("Maria Silva") && post.body.contains("12056789013"))
    }
}
