/*
 * When invoked, opens the truck-add screen from the trucks activity with an empty extras bundle,
 * just as the GoToAddTruck event does.
 */
package app.truck.list

import android.content.Intent
import android.os.Bundle
import br.com.dalderia.presentation.menu.truck.TrucksActivity
import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity

class TruckAddLauncher(private val activity: TrucksActivity) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, TruckAddActivity::class.java)
        intent.putExtras(Bundle())
        activity.startActivity(intent, null)
    }

}
