package net.jalvovia

import ie.ia_2
import mi.a_2
import oi.i_2
import app.util6.u0_2
import app.util6.w0_2
import ug.d_2
import ug.g_2
import wl.v_2
import wl.y
import java.util.concurrent.TimeUnit

class NetworkModule : g_2, u0_2 {
    companion object {
        @JvmField
        val defaultInstance = NetworkModule()
        @JvmField
        val secondaryInstance = NetworkModule()
        @JvmField
        val tertiaryInstance = NetworkModule()
    }

    override fun c(container: d_2): Any {
        val auth = container.get(i_2::class.java)
        return a_2(auth)
    }

    override fun zza(): Any? {
        w0_2.b
        return ia_2.b.zza().zzc()
    }

    fun buildClient(requestInterceptor: v_2, retryInterceptor: v_2?, authInterceptor: wl.c_2?): y {
        // Copies the settings of a default client into a new builder
        val client = y()
        val builder = y.a_2()
        builder.a = client.a
        builder.b = client.b
        builder.c.addAll(client.c)
        builder.d.addAll(client.d)
        builder.e = client.r
        builder.f = client.s
        builder.g = client.t
        builder.h = client.u
        builder.i = client.v
        builder.j = client.w
        builder.k = client.x
        builder.l = client.y_2
        builder.m = client.z
        builder.n = client.A
        builder.o = client.B
        builder.p = client.C
        builder.q = client.D
        builder.r = client.E
        builder.s = client.F
        builder.t = client.G
        builder.u = client.H
        builder.v = client.I
        builder.w = client.J
        builder.x = client.K
        builder.y_2 = client.L
        builder.z = client.M
        builder.A = client.N
        builder.B = client.O
        builder.C = client.P
        // The request interceptor is added before the optional retry interceptor, so it comes
        // first.
        builder.a(requestInterceptor)
        val unit = TimeUnit.MINUTES
        // Both values are overwritten with one minute, replacing the copied defaults.
        builder.x = xl.c_2.b("timeout", 1L, unit)
        builder.y_2 = xl.c_2.b("timeout", 1L, unit)
        if (retryInterceptor != null) {
            builder.a(retryInterceptor)
        }
        if (authInterceptor != null) {
            // When given, this replaces the copied value; otherwise the default stays.
            builder.g = authInterceptor
        }
        return y(builder)
    }
}
