/*
 * Contract for building the Intent that opens a deep-link URL from a RootView.
 */
package deeplink

import android.content.Intent
import br.com.zup.beagle.android.widget.RootView

interface  DeepLinkHandler {
    fun getDeepLinkIntent(rootView: RootView, url: String, flag: Map<String, String>?, isTest: Boolean): Intent
}
