/*
 * Routes Glide image loading through dependencies taken from Koin: an OkHttp client under the
 * qualifier SignedOkHttpClient and a string under base_url. registerComponents first swaps the
 * GlideUrl-to-InputStream loader for one backed by that client. It then prepends a factory built
 * from the base URL, so Glide tries that factory before the OkHttp loader.
 */
package br.com.dalderia.data.remote.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import net.jalvovia.BaseUrlGlideLoader
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import java.io.InputStream

class GlideRequestConfig : AppGlideModule(), KoinComponent {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Koin's get throws if no definition exists for the qualifier, so both definitions must be
        // loaded before Glide registers components.
        val signedClient: OkHttpClient = getKoin().get(named("SignedOkHttpClient"))
        val baseUrl: String = getKoin().get(named("base_url"))
        // replace drops all earlier GlideUrl-to-InputStream loaders and leaves only this OkHttp
        // factory, before the prepend below adds to the front.
        glide.registry
            .replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(signedClient)
            )
        // Puts the base-url loader ahead of every other loader for the same model and data types
        val glideRegistry = glide.registry
        val baseUrlFactory = BaseUrlGlideLoader.BaseUrlLoaderFactory(baseUrl)
        glideRegistry.prepend(GlideUrl::class.java, InputStream::class.java, baseUrlFactory)
    }
}
