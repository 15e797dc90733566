package br.com.dalderia.data.remote.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import imagemodule.ImageLoaderModule
import modelloader.GlideUrlLoader
import modelloader.LoaderFactoryChain
import net.jalvovia.BaseUrlGlideLoader
import network.EndpointConfig
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import java.io.InputStream

class GlideRequestConfig : ImageLoaderModule(), KoinComponent {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Koin's get throws if either named definition is missing, so registration fails early.
        val signedClient: EndpointConfig = getKoin().get(named("SignedOkHttpClient"))
        val baseUrl: String = getKoin().get(named("base_url"))
        glide.registry
            .j(
                GlideUrlLoader::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(signedClient)
            )
        // Puts the base-url loader ahead of every other loader for the same model and data types
        val glideRegistry = glide.registry
        val baseUrlFactory = BaseUrlGlideLoader.BaseUrlLoaderFactory(baseUrl)
        val loaderRegistry = glideRegistry.a
        // Locks are taken registry first, then chain; keep that order wherever both are held.
        synchronized(loaderRegistry) {
            val factoryChain = loaderRegistry.factoryChain
            synchronized(factoryChain) {
                val entry = LoaderFactoryChain.Entry(
                    GlideUrlLoader::class.java,
                    InputStream::class.java,
                    baseUrlFactory
                )
                factoryChain.entries.add(0, entry)
            }
            // Cleared after the insert and inside the registry lock, so cached loaders built
            // before it are dropped.
            loaderRegistry.cache.loaders.clear()
        }
    }
}
