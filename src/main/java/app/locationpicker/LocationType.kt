/*
 * Which end of a trip is being picked, each with a short label string resource.
 */
package app.locationpicker

import androidx.annotation.StringRes
import br.com.dalderia.R

enum class LocationType(
    @StringRes val labelRes: Int
) {
    ORIGIN(R.string.freight_aggregator_origin_label_short),
    DESTINATION(R.string.freight_aggregator_destination_label_short)
}
