package br.com.dalderia

import android.app.Application
import app.beagle2.BeagleDependencies
import cashbackdi.cashbackModule
import di.appModule
import di.dataModule
import di.domainModule
import di.presentationModule
import featuredi.featureModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import servicedi.serviceModule

@Suppress("unused")
class TratoApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@TratoApp)
            // Loads Koin properties before the modules are declared, so definitions can read them.
            androidFileProperties()
            modules(
                listOf(
                    appModule,
                    dataModule,
                    domainModule,
                    presentationModule,
                    cashbackModule,
                    featureModule,
                    serviceModule
                )
            )
        }
        // Must run after startKoin, since BeagleDependencies comes from the Koin graph; an earlier
        // get would fail.
        get<BeagleDependencies>().init(this)
    }
}
