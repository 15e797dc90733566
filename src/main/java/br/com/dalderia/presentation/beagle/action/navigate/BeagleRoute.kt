/*
 * Lists server-driven screen paths and turns each into an Intent that opens
 * BeagleServerDrivenActivity, with a RequestData for that path packed into its extras.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.content.Context
import android.content.Intent
import br.com.dalderia.presentation.beagle.BeagleServerDrivenActivity
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.view.BeagleActivity
import java.net.URI

enum class BeagleRoute(val route: String) {
    HOME("/v2/home"),
    MENU("/v2/menu"),
    SERVICES_MENU("/v2/services/menu"),
    LOAN("/v1/loan"),
    LOAN_WALKTHROUGH("/v1/loan/walkthrough");

    /**
     * The extras come from BeagleActivity.bundleOf, so the activity gets the same RequestData that
     * requestData builds.
     */
    fun intent(context: Context): Intent {
        return Intent(context, BeagleServerDrivenActivity::class.java).apply {
            putExtras(BeagleActivity.bundleOf(requestData()))
        }
    }

    /**
     * The url field carries the relative route; for example, LOAN gives "/v1/loan".
     */
    fun requestData() = RequestData(
            uri = URI.create(""),
            url = route
    )
}
