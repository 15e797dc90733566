/*
 * Registers StoreWebViewModel with Koin's viewModel DSL. It builds the store Uri from a Koin
 * property and injects a resource provider, a logger and BenefitUserControl.
 */
package app.di3

import android.net.Uri
import app.benefit.ui.BenefitUserControl
import app.benefit.ui.StoreWebViewModel
import app.resources.ResourceProvider
import logging.Logger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val storeWebModule = module {
    viewModel {
        StoreWebViewModel(
            // store address comes from the Koin properties
            storeUrl = Uri.parse(getProperty("trato_store_url")),
            resourceManager = get() as ResourceProvider,
            appLog = get() as Logger,
            benefitUserControl = get() as BenefitUserControl
        )
    }
}
