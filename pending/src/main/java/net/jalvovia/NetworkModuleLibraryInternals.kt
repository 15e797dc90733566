package net.jalvovia

// The members of the first commit's NetworkModule that are Firebase component-registrar internals
// merged into it: no app code calls them. NetworkModule keeps the OkHttp client builder.

import ie.ia_2
import mi.a_2
import oi.i_2
import app.util6.u0_2
import app.util6.w0_2
import ug.d_2
import ug.g_2

class NetworkModuleLibraryInternals : g_2, u0_2 {
    override fun c(container: d_2): Any {
        val auth = container.get(i_2::class.java)
        return a_2(auth)
    }

    override fun zza(): Any? {
        w0_2.b
        return ia_2.b.zza().zzc()
    }
}
