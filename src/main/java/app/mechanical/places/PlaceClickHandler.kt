/*
 * Forwards a click on a place card to the listener with the place it was built for; with a null
 * listener the click does nothing.
 */
package app.mechanical.places

import android.view.View
import br.com.dalderia.domain.model.mechanical.Place

class PlaceClickHandler constructor(
    val listener: PlaceAdapter.PlaceClickListener?,
    val place: Place
) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener?.onPlaceSelected(place)
    }
}
