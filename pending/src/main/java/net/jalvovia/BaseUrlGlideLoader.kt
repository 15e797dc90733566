package net.jalvovia

import java.io.InputStream
import yb.f_2
import yb.m_2
import yb.n
import yb.q_2
import zb.a_2

class BaseUrlGlideLoader(concreteLoader: m_2<f_2, InputStream>, private val baseUrl: String) : a_2<f_2>(concreteLoader) {
	/**
	 * Returns true for every model, so no model is rejected here.
	 */
	override fun b(model: f_2) = true

	class BaseUrlLoaderFactory(val baseUrl: String) : n<f_2, InputStream> {
		override fun a(multiFactory: q_2): m_2<f_2, InputStream> {
			return BaseUrlGlideLoader(
					multiFactory.c(
							f_2::class.java, InputStream::class.java),
					baseUrl
			)
		}

		override fun c() {
		}
	}
}
