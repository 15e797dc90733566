/*
 * Contract mapping a screen name to the BeagleActivity subclass to launch.
 */
package deeplink

import br.com.zup.beagle.android.view.BeagleActivity

interface ScreenClassResolver {

    fun resolveScreenClass(name: String): Class<BeagleActivity>
}
