/*
 * Koin definition that creates a PbeCrypto keyed by the device's ANDROID_ID.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.provider.Settings
import app.security.PbeCrypto
import org.koin.android.ext.koin.androidContext

object DeviceIdDefinition : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // ANDROID_ID is read through the Koin Android context's ContentResolver, so the key
        // differs from device to device.
        val androidId: String = Settings.Secure.getString(scope.androidContext().contentResolver, Settings.Secure.ANDROID_ID)
        return PbeCrypto(cryptoKey = androidId)
    }
}
