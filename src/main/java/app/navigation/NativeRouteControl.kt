package app.navigation

import android.app.Activity
import android.content.Intent

import br.com.dalderia.domain.util.AppBuildConfig
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute

class NativeRouteControl(
    private val appBuildConfig: AppBuildConfig
) {

    /**
     * The resolved route string becomes the Intent action.
     */
    fun startScreen(activity: Activity, screenRoute: ScreenRoute, id: String? = "") {
        val intent = Intent(screenRoute.getRoute(appBuildConfig))

        // The id extra is added unless the id is the empty default
        if (id != "") {
            // A null id is not equal to "", so null is still put as the extra.
            intent.putExtra("id", id)
        }
        activity.startActivity(intent)
    }
}
