/*
 * Suspending callable whose invocation builds a ServerDrivenComponent reader from the shared
 * Beagle serializer mapper.
 */
package app.beagle2

import br.com.zup.beagle.android.data.serializer.BeagleSerializer
import br.com.zup.beagle.core.ServerDrivenComponent
import kotlinx.coroutines.CoroutineScope

class RegisterComponentsCoroutine {
    lateinit var scope: CoroutineScope

    suspend operator fun invoke() {

        BeagleSerializer.mapper.readerFor(ServerDrivenComponent::class.java)
    }
}
