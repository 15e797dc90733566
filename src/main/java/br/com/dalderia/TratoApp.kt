/*
 * Builds the app's dependency graph when the process starts: onCreate boots Koin with the Android
 * context, file properties and the feature modules, then resolves the Beagle setup object from
 * that graph and initializes it.
 */
package br.com.dalderia

import android.app.Application
import app.beagle2.BeagleDependencies
import app.di.appModule as cashbackModule
import app.di3.appModule
import app.di3.routeScreenModule
import app.di3.walletModule
import app.di3.checkoutModule
import app.di3.historyModule
import app.di3.addCreditCardModule
import app.di3.productListModule
import app.di3.refundModule
import app.di3.truckRegisterScreenModule
import app.di3.queueModule
import app.di3.statementModule
import app.di3.dataModule
import app.di3.DomainModule.appModule as domainModule
import app.di3.module as presentationModule
import app.di2.appModule as featureModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import app.di4.AppModules.appModule as serviceModule

@Suppress("unused")
class TratoApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@TratoApp)
            // Loads Koin properties from the app's assets so that definitions can read them.
            androidFileProperties()
            // Every data, domain and screen module has to be listed here, because a definition
            // left out of this list cannot be resolved at runtime.
            modules(
                listOf(
                    appModule,
                    dataModule,
                    domainModule,
                    presentationModule,
                    cashbackModule,
                    featureModule,
                    serviceModule,
                    routeScreenModule,
                    walletModule,
                    checkoutModule,
                    historyModule,
                    addCreditCardModule,
                    productListModule,
                    refundModule,
                    truckRegisterScreenModule,
                    queueModule,
                    statementModule
                )
            )
        }
        // This must run after startKoin, since get resolves from the container started just above;
        // the application itself is passed to init.
        get<BeagleDependencies>().init(this)
    }
}
