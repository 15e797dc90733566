package app.di3

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import app.repository2.BarcodeScannerRepositoryImpl
import ke.fa_2
import app.data.network.TruckDriverApi
import oi.i_2
import di.scope.a_2
import java.util.Objects

/**
 * The same options object feeds both the task lookup and the scanner. A null registry or selector
 * throws NullPointerException, and a task of another type throws ClassCastException.
 */
internal val BarcodeScannerFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    // Builds the ML Kit barcode scanner client with the default options
    val registry = i_2.c().a(si.b_2::class.java)
    Objects.requireNonNull(registry)
    val options = BarcodeScannerImpl.s
    val task = registry.a.b(options) as si.e_2
    val executorSelector = registry.b
    Objects.requireNonNull(executorSelector)
    val executor = executorSelector.a.get()
    val eventLogger = fa_2.k(si.a_2.b())
    val scanner = BarcodeScannerImpl(options, task, executor, eventLogger)
    val api: TruckDriverApi = scope.b(TruckDriverApi::class, null, null)
    BarcodeScannerRepositoryImpl(
        scanner,
        api
    )
}
