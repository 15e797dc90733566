/*
 * Drives the cashback screens from end to end under Robolectric against the backend held by
 * AppRule: terms acceptance, the home balance, a station's balance and history, invoice QR
 * validation, coupon redeem and expiry, and a refused balance with its retry. Each test signs the
 * driver in and opens the cashback route. It waits with waitFor for texts on the decor view and
 * taps them with clickText. It then checks the fragment in the container together with the
 * requests and state the backend recorded. Backend state is a tree of Jackson nodes, and tests
 * change it partway through to steer the app's next call. Camera frames reach ML Kit through
 * ShadowBarhopper, so QR codes are decoded by ZXing on the JVM.
 */
package br.com.dalderia.cashback

import android.webkit.WebView
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.cashback.presentation.terms.TermsBottomSheetFragment
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.logInDriver
import br.com.dalderia.openRoute
import br.com.dalderia.settle
import br.com.dalderia.texts
import br.com.dalderia.waitFor
import balance.ui.BalanceFragment
import n2.terms.TermsOfUseFragment
import app.cashback.ui.CustomerBalanceFragment
import app.gasstation.balancehistory.GasStationBalanceHistoryFragment
import app.screens.AboutNfcFragment
import app.screens.CashBackIntroFragment
import app.screens.CashBackItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import app.repository.CashBackDataSource
import app.util2.asMoneyBrl
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import br.com.dalderia.cashback.presentation.qrcode.FullScreenQrCodeDialog
import br.com.dalderia.cashback.presentation.qrcode.QrCodeCameraActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.event.QRCodeReadSuccessEvent
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import org.greenrobot.eventbus.EventBus
import app.cashback.coupon.CouponListFragment
import app.cashback.redeem.RedeemBalanceFragment
import br.com.dalderia.cashback.presentation.balance.redeem.coupon.RedeemCouponSuccessDialog
import android.os.Looper
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * ShadowBarhopper takes the place of ML Kit's native barcode decoder for every test in this class,
 * which lets the camera path read a QR code here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBarhopper::class])
class CashbackTest {
    /**
     * Prepares the app for each test; its backend is reached through AppRule.backend.
     */
    @get:Rule
    val rule = AppRule()

    /**
     * The fragment now shown in the activity's R.id.container; tests assert on its class to know
     * which cashback screen is up.
     */
    private fun CashBackActivity.screen() = supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Re-read on every access, so it returns the backend's current node for this driver, including
     * balances the server has credited during the test; the !! fails if the fixture lacks the
     * driver.
     */
    private val driver get() = AppRule.backend.driverByCpf("52998224725")!!

    /** The cashback of the signed-in driver, who has accepted its terms before. */
    private fun openCashback(): CashBackActivity {
        logInDriver()
        // Turns the cashback-visible flag on in the same data source the app resolves from Koin,
        // before the route is opened.
        GlobalContext.get().koin.get<CashBackDataSource>().setCashBackVisible(true)
        // The cast fails the test if the route starts any other activity.
        return openRoute("navigate.cashback") as CashBackActivity
    }

    /**
     * Formats a value with the same asMoneyBrl the app uses, so expected strings compare equal to
     * the shown texts.
     */
    private fun money(value: Double) = value.asMoneyBrl()

    /** From the home screen to the station's invoice screen (balance, rules, item validation). */
    private fun openInvoiceScreen(station: String): CashBackActivity {
        val activity = openCashback()
        val root = activity.window.decorView
        // The station list arrives asynchronously, so the name must show before clickText can find
        // it.
        waitFor { texts(root).contains(station) }
        clickText(root, station)
        // The see-history text marks the station's balance screen as loaded.
        waitFor { texts(root).contains(activity.getString(R.string.see_history)) }
        // Insert invoice opens the station's rules screen, and continue passes from it to the item
        // screen.
        clickText(root, activity.getString(R.string.insert_invoice_title))
        clickText(root, activity.getString(R.string.continue_text))
        return activity
    }

    /** An NFC-e QR code image, as the camera would see the invoice. */
    private fun qrPicture(text: String): File = File.createTempFile("nfce", ".png").also { file ->
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // The ZXing matrix is 200×200 as requested; set modules become black pixels and all others
        // white, one pixel at a time.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        // Lossless PNG at quality 100, so the module edges stay sharp for the decoder that later
        // reads the file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun termsPageThenAcceptSheetLeadHome() {
        logInDriver()
        // Leaving the terms page without accepting them leaves the cashback.
        val declined = openRoute("navigate.cashback") as CashBackActivity
        // While the terms are not yet accepted, the route opens on the terms page.
        assertTrue(declined.screen() is TermsOfUseFragment)
        declined.onBackPressed()
        assertTrue(declined.isFinishing)

        val activity = openRoute("navigate.cashback") as CashBackActivity
        assertTrue(activity.screen() is TermsOfUseFragment)
        // The page has loaded: its accept button shows.
        val web = (activity.screen() as TermsOfUseFragment).binding.webView
        // Robolectric's WebView loads no page, so the client's start and finish callbacks are
        // called by hand to mark the page as loaded.
        shadowOf(web).webViewClient.run { onPageStarted(web, "terms", null); onPageFinished(web, "terms") }
        // Lets the UI updates the finish callback posted run before the accept text is looked up.
        settle()
        clickText(activity.window.decorView, activity.getString(R.string.terms_accept))
        // The accept tap adds a bottom sheet, which is the last fragment in the manager.
        val sheet = activity.supportFragmentManager.fragments.last() as TermsBottomSheetFragment
        clickText(sheet.requireView(), activity.getString(R.string.continue_text))
        // Continue on the sheet replaces the terms page in the container with the home balance.
        assertTrue(activity.screen() is BalanceFragment)
        // Accepted once, the cashback opens on its home from then on.
        assertTrue((openRoute("navigate.cashback") as CashBackActivity).screen() is BalanceFragment)
    }

    @Test
    fun homeShowsTheBalanceHiddenOrShownAndTheGasStations() {
        val activity = openCashback()
        // The expected total is the sum of every per-station value in the fixture's
        // cashbackBalances, shown through money.
        val total = driver["cashbackBalances"].sumOf { it.asDouble() }
        // The home counts as ready once the station list has drawn this name.
        waitFor { texts(activity.window.decorView).contains("Posto Caminhoneiro") }
        val screen = texts(activity.window.decorView)
        assertTrue(screen.containsAll(listOf(money(total), "Posto Estrela", "Posto Caminhoneiro")))
        // Both the total balance and the station list were fetched from the backend.
        assertTrue(AppRule.backend.requests.map { it.path }.containsAll(listOf("/benefits/v1/cashbacks/balance", "/benefits/v1/gas-stations")))

        // The eye hides the balance, and the choice is kept for the next visit.
        val eye = (activity.screen() as BalanceFragment).binding.balanceView.binding.balanceEyeView
        // Each click on the eye view's second child flips the balance's visibility; the flag is
        // then read back from the data source that the next visit reads too.
        eye.getChildAt(1).performClick()
        assertFalse(texts(activity.window.decorView).contains(money(total)))
        assertFalse(GlobalContext.get().koin.get<CashBackDataSource>().isBalanceVisible())
        // And shows it again.
        eye.getChildAt(1).performClick()
        assertTrue(texts(activity.window.decorView).contains(money(total)))
        assertTrue(GlobalContext.get().koin.get<CashBackDataSource>().isBalanceVisible())
    }

    @Test
    fun stationBalanceShowsItsLastEntriesAndLeadsToItsRulesAndTheNfceHelp() {
        // Two more credits at Posto Estrela, so it has more than three entries.
        val history = driver["cashbackHistory"] as com.fasterxml.jackson.databind.node.ArrayNode
        // Each new entry is a 4.0 credit at station id 1 and is not expired; the later of the two
        // is asserted below as shown on the balance screen.
        listOf("h8" to "2024-06-01T08:00:00", "h9" to "2024-06-02T09:30:00").forEach { (id, date) ->
            history.addObject().put("id", id).put("gasStationId", "1").put("cashbackValue", 4.0).putNull("couponValue")
                .put("createdAt", date).put("expirationDate", "2024-12-01T08:00:00").put("expired", false)
        }
        val activity = openCashback()
        val root = activity.window.decorView
        waitFor { texts(root).contains("Posto Estrela") }
        clickText(root, "Posto Estrela")
        // Both the screen swap and the history request are asynchronous, so the wait lasts until
        // the adapter holds items.
        waitFor { activity.screen() is CustomerBalanceFragment && (activity.screen() as CustomerBalanceFragment).historyAdapter.itemCount > 0 }
        // Only three entries are listed here, even though the station now has more in the fixture.
        assertEquals(3, (activity.screen() as CustomerBalanceFragment).binding.rvHistory.adapter!!.itemCount)
        // Station 1's own balance, and the newest added credit's time as the screen formats it.
        assertTrue(texts(root).containsAll(listOf(money(driver["cashbackBalances"]["1"].asDouble()), "02/06/2024 às 09h30")))
        // The station's balance was requested by its id in the path.
        assertTrue(AppRule.backend.requests.any { it.path == "/benefits/v1/cashbacks/balance/1" })

        // Inserting an invoice starts with the station's rules, which lead to the NFC-e help and on.
        clickText(root, activity.getString(R.string.insert_invoice_title))
        assertTrue(activity.screen() is CashBackIntroFragment)
        // The rules screen names the station and shows the rate the fixture gives for it.
        assertTrue(texts(root).containsAll(listOf("Posto Estrela", "2.0% de cashback neste posto")))
        clickText(root, activity.getString(R.string.about_nfc_link))
        assertTrue(activity.screen() is AboutNfcFragment)
        clickText(root, activity.getString(R.string.understood))
        clickText(root, activity.getString(R.string.continue_text))
        assertTrue(activity.screen() is CashBackItemFragment)

        // The full history, from the station's balance.
        activity.onBackPressed(); activity.onBackPressed()
        waitFor { texts(root).contains(activity.getString(R.string.see_history)) }
        clickText(root, activity.getString(R.string.see_history))
        // Counts every station-1 entry in the fixture, the two added above included, since the
        // full history must list them all.
        val entries = history.count { it["gasStationId"].asText() == "1" }
        waitFor { (activity.screen() as? GasStationBalanceHistoryFragment)?.binding?.historyList?.adapter?.itemCount == entries }
        // The full-history request is made for station 1 with the page size set to 1000 in its
        // query.
        assertTrue(AppRule.backend.requests.any { it.path == "/benefits/v1/cashbacks/transaction-history/1" && it.query["size"] == "1000" })
    }

    @Test
    fun invoiceQrCodeIsValidatedItsCashbackShownAndARefusedOneExplained() {
        val key = "51240612345678000190650010000012341000012345"
        // The QR text carries the key after p=; the last case below swaps only that key.
        val code = "https://www.sefaz.mt.gov.br/nfce/consulta?p=$key|2|1|1|ABC"
        val activity = openInvoiceScreen("Posto Estrela")
        // Station 1's balance before validation, to compare with after the server's credit.
        val before = driver["cashbackBalances"]["1"].asDouble()

        // A frame with no code in it is not read: the reader's call ends, as an error.
        val reader = GlobalContext.get().koin.get<app.repository.NfceDataSource>()
        // The frame is a zeroed 64×48 NV21 buffer: 64×48 = 3072 luminance bytes plus 1536 chroma
        // bytes, 4608 in all, with no code in it. The suspending call runs inside runBlocking on a
        // pool thread, and runCatching turns its thrown error into a failed Result.
        val blank = java.util.concurrent.CompletableFuture.supplyAsync {
            runCatching { kotlinx.coroutines.runBlocking { reader.decodeNfceImage(ByteArray(64 * 48 * 3 / 2), 64, 48, 0) } }
        }
        // Polls until the background call has completed one way or the other.
        waitFor { blank.isDone }
        assertTrue(blank.get().isFailure)

        // The camera screen opens on the invoice and hands its frames to ML Kit's reader, which
        // reads the code and closes the screen.
        System.setProperty("camera.stub.image", qrPicture(code).path)
        // Grants the camera permission to the app under test before the camera screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        clickText(activity.window.decorView, activity.getString(R.string.insert_invoice))
        // Robolectric records started intents without launching them, so the camera activity is
        // built from the next started intent and brought up by setup() (create, start, resume).
        val camera = Robolectric.buildActivity(QrCodeCameraActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The camera screen finishes itself once its frames have yielded a code.
        waitFor { camera.isFinishing }

        // The server credits the invoice's cashback, which the full-screen result shows.
        waitFor { activity.supportFragmentManager.fragments.any { it is FullScreenQrCodeDialog && it.view != null } }
        val result = activity.supportFragmentManager.fragments.first { it is FullScreenQrCodeDialog } as FullScreenQrCodeDialog
        // 6.0 is the credit the backend makes for this invoice; it is checked on screen here and
        // in the fixture balance below.
        assertTrue(texts(result.requireView()).containsAll(listOf(activity.getString(R.string.you_got_it_back), money(6.0))))
        val request = AppRule.backend.requests.last { it.path == "/benefits/v1/cashbacks/nfce/validate" }
        // The validate body carries the raw QR text and the station id, both read back as text.
        assertEquals(listOf(code, "1"), AppRule.backend.mapper.readTree(request.body).let { listOf(it["qrcode"].asText(), it["gasStationId"].asText()) })
        // The fixture's station balance grew by exactly the shown credit, within 0.001.
        assertEquals(before + 6.0, driver["cashbackBalances"]["1"].asDouble(), 0.001)

        // Confirming the result brings the station's balance up to date.
        val reloads = AppRule.backend.requests.count { it.path == "/benefits/v1/cashbacks/balance/1" }
        clickText(result.requireView(), activity.getString(R.string.got_it))
        // The wait ends once the balance endpoint has been called again.
        waitFor { AppRule.backend.requests.count { it.path == "/benefits/v1/cashbacks/balance/1" } > reloads }

        // The same invoice again: the server refuses it and its reason is shown.
        EventBus.getDefault().post(QRCodeReadSuccessEvent(code))
        waitFor { activity.supportFragmentManager.fragments.any { it is FullScreenDefaultDialog && it.view != null } }
        val refusal = activity.supportFragmentManager.fragments.first { it is FullScreenDefaultDialog }
        assertTrue(texts(refusal.requireView()).containsAll(listOf(
            activity.getString(R.string.nfc_already_been_used_title), activity.getString(R.string.nfc_already_been_used_description))))
        // Its confirm opens the camera again, for another invoice.
        refusal.requireView().allViews().first { it is android.widget.Button }.performClick(); settle()
        // nextStartedActivity removes each intent it returns, and the camera intent was already
        // taken above, so this one comes from the confirm.
        assertEquals(QrCodeCameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // An invoice the tax office does not answer for: the communication error is shown.
        EventBus.getDefault().post(QRCodeReadSuccessEvent(code.replace(key, "5".repeat(44))))
        waitFor { activity.supportFragmentManager.fragments.any { it is FullScreenDefaultDialog && it.view != null &&
            texts(it.requireView()).contains(activity.getString(R.string.nfc_communication_error)) } }
    }

    @Test
    fun redeemingMakesACouponTheStationTakesAndTheRedeemedDialogFollows() {
        val activity = openCashback()
        val root = activity.window.decorView
        waitFor { texts(root).contains("Posto Caminhoneiro") }
        clickText(root, "Posto Caminhoneiro")
        waitFor { texts(root).contains(activity.getString(R.string.see_history)) }
        // Station 2's balance, the limit the redeem form checks against.
        val balance = driver["cashbackBalances"]["2"].asDouble()
        clickText(root, activity.getString(R.string.redeem_balance))
        val redeem = activity.screen() as RedeemBalanceFragment
        val input = redeem.binding.cashBackView.binding.inputEditText
        // The generate-coupon button's first child is the view whose enabled state is checked and
        // which is clicked.
        val button = redeem.binding.generateCouponButton.getChildAt(0)

        // Zero, and more than the station's balance, are refused; a cent less than the balance is not.
        input.setText("0"); settle()
        assertFalse(button.isEnabled)
        // The field takes digits as cents, as 100 shows 1.00 in the next test, so the balance plus
        // a cent, times 100, is typed as a whole number.
        input.setText(((balance + 0.01) * 100).toLong().toString()); settle()
        assertFalse(button.isEnabled)
        input.setText(((balance - 0.01) * 100).toLong().toString()); settle()
        assertTrue(button.isEnabled)
        button.performClick()

        // The coupon: its value, code, barcode and time left.
        waitFor { activity.screen() is CouponListFragment && texts(root).contains(money(balance - 0.01)) }
        // The last coupon in the backend state is the one this redeem created.
        val coupon = (AppRule.backend.state["coupons"] as com.fasterxml.jackson.databind.node.ArrayNode).last() as com.fasterxml.jackson.databind.node.ObjectNode
        assertEquals("2", coupon["gasStationId"].asText())
        assertTrue(texts(root).contains(coupon["code"].asText()))
        // The countdown starts just under 24 hours once the first tick shows.
        waitFor { (activity.screen() as CouponListFragment).binding.timerText.text.startsWith("23:59") }
        // The barcode image decodes back to the coupon's code.
        assertEquals(coupon["code"].asText(), readBarcode((activity.screen() as CouponListFragment).binding.barcodeImage))
        // The coupon is first checked ten seconds after it shows.
        assertFalse(AppRule.backend.requests.any { it.path == "/benefits/v1/cashbacks/coupon/check/" + coupon["code"].asText() })

        // Left and asked for again while still valid, the same coupon opens; no new one is made.
        activity.onBackPressed(); activity.onBackPressed()
        // Two backs return to the station's balance.
        waitFor { activity.screen() is CustomerBalanceFragment && texts(root).contains(activity.getString(R.string.see_history)) }
        // Redeem calls so far; asking again must not add one.
        val redeems = AppRule.backend.requests.count { it.path == "/benefits/v1/cashbacks/coupon/redeem" }
        clickText(root, activity.getString(R.string.redeem_balance))
        waitFor { activity.screen() is CouponListFragment && texts(root).contains(coupon["code"].asText()) }
        // An unchanged count means the stored coupon was reopened rather than made anew.
        assertEquals(redeems, AppRule.backend.requests.count { it.path == "/benefits/v1/cashbacks/coupon/redeem" })

        // The station takes it: the next check, ten seconds on, ends in the redeemed dialog.
        coupon.put("used", true)
        // Advances the main looper's clock ten seconds so the scheduled check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor { activity.supportFragmentManager.fragments.any { it is RedeemCouponSuccessDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.first { it is RedeemCouponSuccessDialog }
        assertTrue(texts(dialog.requireView()).contains(money(balance - 0.01)))
        clickText(dialog.requireView(), activity.getString(R.string.got_it))
        // Got-it on the dialog returns to the station's balance.
        assertTrue(activity.screen() is CustomerBalanceFragment)
    }

    @Test
    fun aCouponPastItsTimeShowsExpiredAndIsForgotten() {
        val activity = openCashback()
        val root = activity.window.decorView
        waitFor { texts(root).contains("Posto Estrela") }
        clickText(root, "Posto Estrela")
        waitFor { texts(root).contains(activity.getString(R.string.see_history)) }
        clickText(root, activity.getString(R.string.redeem_balance))
        val redeem = activity.screen() as RedeemBalanceFragment
        // The value's keys let a comma in: typed alone, it makes no amount and no coupon.
        redeem.binding.cashBackView.binding.inputEditText.setText(","); settle()
        assertFalse(redeem.binding.generateCouponButton.getChildAt(0).isEnabled)
        // 100 cents is 1.00, which matches money(1.0) below.
        redeem.binding.cashBackView.binding.inputEditText.setText("100"); settle()
        redeem.binding.generateCouponButton.getChildAt(0).performClick()
        waitFor { activity.screen() is CouponListFragment && texts(root).contains(money(1.0)) }

        // The coupon runs out before the station takes it: the next check says so.
        val coupon = (AppRule.backend.state["coupons"] as com.fasterxml.jackson.databind.node.ArrayNode).last() as com.fasterxml.jackson.databind.node.ObjectNode
        // Expiration set one second in the past, in epoch milliseconds.
        coupon.put("expiration", System.currentTimeMillis() - 1000)
        // Lets the next check, ten seconds on, run and find the coupon expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val screen = activity.screen() as CouponListFragment
        waitFor { screen.binding.timerText.text == activity.getString(R.string.coupon_expired) }
        // Expiry clears the coupon value held by the repository that the view model reaches.
        assertNull(screen.viewModel.redeemCashBackUseCase.redeemCashBackRepository.getCouponValue())
    }

    @Test
    fun aStationBalanceTheServerRefusesShowsTheErrorPageAndRetries() {
        val activity = openCashback()
        val root = activity.window.decorView
        waitFor { texts(root).contains("Posto Caminhoneiro") }
        // The station leaves the server's list after the home has shown it.
        val stations = AppRule.backend.list("gasStations")
        val index = stations.indexOfFirst { it["gasStationName"].asText() == "Posto Caminhoneiro" }
        // Kept so it can be put back at the same index.
        val station = stations.remove(index)
        clickText(root, "Posto Caminhoneiro")
        // Waits until the balance fragment's scanCard shows, the view this test checks for the
        // error page.
        waitFor { (activity.screen() as? CustomerBalanceFragment)?.binding?.scanCard?.root?.isShown == true }
        // With the balance refused, the history link is not shown.
        assertFalse(texts(root).contains(activity.getString(R.string.see_history)))

        // Back on the server, the retry shows its balance.
        stations.insert(index, station)
        // The retry asks again, now that the station is back on the server.
        clickText(root, activity.getString(R.string.page_error_retry))
        waitFor { texts(root).containsAll(listOf(activity.getString(R.string.see_history), money(driver["cashbackBalances"]["2"].asDouble()))) }
    }

    /** The code a barcode image holds (drawn black on transparent, as on the ticket's white). */
    private fun readBarcode(image: android.widget.ImageView): String {
        val bitmap = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing's RGBLuminanceSource ignores alpha, so a transparent pixel would read by its
        // colour bits alone; every fully transparent pixel becomes white, leaving only the drawn
        // bars dark.
        val onWhite = pixels.map { if (Color.alpha(it) == 0) Color.WHITE else it }.toIntArray()
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, onWhite)
        // HybridBinarizer thresholds the luminance locally, and MultiFormatReader tries the
        // barcode formats it supports until one decodes.
        return com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
    }
}
