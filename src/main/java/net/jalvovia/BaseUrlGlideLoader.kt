/*
 * Glide model loader that turns relative image URLs into absolute ones by prefixing a configured
 * base URL. It then passes the result to the GlideUrl-to-stream loader that the factory obtains
 * from Glide.
 */
package net.jalvovia

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class BaseUrlGlideLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>, private val baseUrl: String) : BaseGlideUrlLoader<GlideUrl>(concreteLoader) {
	/**
	 * Claims every GlideUrl, so absolute URLs also pass through getUrl, which leaves them
	 * unchanged.
	 */
	override fun handles(model: GlideUrl) = true

	/**
	 * A relative URL (no scheme) is resolved against the base URL.
	 */
	override fun getUrl(model: GlideUrl, width: Int, height: Int, options: Options): String {
		val url = model.toStringUrl()
		// Exactly one slash joins the parts: base "base/" and model "/img.png" give
		// "base/img.png".
		return if (url.contains("://")) url else baseUrl.trimEnd('/') + "/" + url.trimStart('/')
	}

	class BaseUrlLoaderFactory(val baseUrl: String) : ModelLoaderFactory<GlideUrl, InputStream> {
		override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
			return BaseUrlGlideLoader(
					multiFactory.build(
							GlideUrl::class.java, InputStream::class.java),
					baseUrl
			)
		}

		override fun teardown() {
		}
	}
}
