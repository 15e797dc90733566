package app.location2

class LocationSuccessListener(val emitter: ok.b_2) : ye.g_2<pe.j_2> {
    override fun b(response: pe.j_2) {
        // The settings response is ignored, and only completion is signalled.
        val createEmitter = emitter as wk.a_2.a_3
        // complete only while the emitter is not disposed
        if (!sk.c_2.b(createEmitter.get())) {
            createEmitter.a()
        }
    }
}
