/*
 * Starts LocationPickerActivity with the args under the KEY_LOCATION_TYPE extra and turns its
 * reply into a LocationResult, or null when there is none.
 */
package app.locationpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import br.com.dalderia.freight.presentation.locationpicker.LocationPickerActivity

class LocationPickerContract : ActivityResultContract<LocationPickerArgs, LocationResult?>() {

    override fun createIntent(context: Context, input: LocationPickerArgs): Intent {
        val intent = Intent(context, LocationPickerActivity::class.java)
        intent.putExtra("KEY_LOCATION_TYPE", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LocationResult? {
        val result = if (intent != null) {
            try {
                // A missing extra or one of another type makes this cast throw. The catch below
                // turns that into no result.
                intent.getSerializableExtra("KEY_LOCATION_RESULT") as LocationResult
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // Both an OK code and a parsed result are required, so a cancelled activity yields null
        // even if it attached data.
        return if (resultCode == Activity.RESULT_OK && result != null) {
            result
        } else {
            null
        }
    }
}
