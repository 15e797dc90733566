/*
 * Exercises the validators Koin provides, the OtpView code field and loadImage, all in one
 * Robolectric activity against the test backend. Validators are checked by result type, and for
 * the empty CPF by the message string resource. The OtpView is filled one digit per inner field
 * and read both directly and through its change listener. The image load is confirmed by its
 * request reaching the backend.
 */
package app.validation3

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.validation.Validator.ValidationError
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.allViews
import br.com.dalderia.presentation.ui.custom.view.OtpView
import br.com.dalderia.settle
import image.loadImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The form-input kit as the screens use it: validators from Koin give the screens' messages, the
 * code field builds its code from the digits typed, and a relative image URL loads from base_url.
 */
@RunWith(RobolectricTestRunner::class)
class FormInputKitTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun validatorsCodeFieldAndImages() {
        val koin = GlobalContext.get().koin
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cpf = koin.get<CpfValidator>()
        assertEquals(ValidationError.VALID, cpf.validate("529.982.247-25").type)
        assertEquals(activity.getString(R.string.field_error_cpf_empty), cpf.validate("").message)
        assertEquals(ValidationError.INVALID_CPF, cpf.validate("529.982.247-26").type)
        assertEquals(ValidationError.INVALID_CNPJ, koin.get<CnpjValidator>().validate("11.111.111/1111-11").type)
        assertEquals(ValidationError.VALID, koin.get<CnpjValidator>().validate("11.222.333/0001-81").type)
        assertEquals(ValidationError.INVALID_CEP, koin.get<ZipCodeValidator>().validate("01001-00").type)
        assertEquals(ValidationError.INVALID_BIRTH_DATE, koin.get<BirthDateValidator>().validate("01/01/2020").type)
        assertEquals(ValidationError.INVALID_WEIGHT_VALUE, koin.get<WeightValidator>().validate("51").type)
        assertEquals(ValidationError.EMPTY_SUGGESTION, koin.get<CourseCatalog>().validate(" ").type)

        // The otpNumFields attribute gives four fields, so typing one digit per EditText makes the
        // code 1234.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.otpNumFields, "4").build()
        val otp = OtpView(activity, attrs)
        var code = ""
        otp.setOnOtpViewChangeListener(object : OtpView.OnOtpChangeListener {
            // Keeps the last code the listener reported, to compare with getOtpText after typing.
            override fun onOtpChanged(otp: String) { code = otp }
        })
        otp.allViews().filterIsInstance<EditText>().forEachIndexed { i, field -> field.setText("${i + 1}") }
        assertEquals("1234", otp.getOtpText())
        assertEquals("1234", code)

        val image = ImageView(activity)
        activity.setContentView(image)
        image.loadImage("images/7/profile")
        // The load runs off the main thread. This loops up to 50 rounds, each settling the main
        // looper and sleeping 50 ms. It stops early once the backend has logged a request for the
        // relative path resolved against base_url.
        repeat(50) { if (AppRule.backend.requests.none { it.path == "/images/7/profile" }) { settle(); Thread.sleep(50) } }
        assertTrue(AppRule.backend.requests.any { it.path == "/images/7/profile" })
    }
}
