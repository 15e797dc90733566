package app.di3

import android.provider.Settings
import app.security.PbeCrypto
import dg.i_2
import kotlin.jvm.functions.Function2

object DeviceIdDefinition : Function2<vm.a_2, tm.a_2, Any> {

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any {
        // Reads ANDROID_ID on every invocation. A null result fails here, since it is typed as
        // non-null String.
        val androidId: String = Settings.Secure.getString(i_2.f(scope).contentResolver, Settings.Secure.ANDROID_ID)
        return PbeCrypto(deviceId = androidId)
    }
}
