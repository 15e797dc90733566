package app.di3

import com.google.mlkit.vision.barcode.BarcodeScanning
import app.repository2.BarcodeScannerRepositoryImpl
import app.data.network.TruckDriverApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal val BarcodeScannerFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    // Builds the ML Kit barcode scanner client with the default options
    val scanner = BarcodeScanning.getClient()
    val api: TruckDriverApi = scope.get(TruckDriverApi::class, null, null)
    BarcodeScannerRepositoryImpl(
        scanner,
        api
    )
}
