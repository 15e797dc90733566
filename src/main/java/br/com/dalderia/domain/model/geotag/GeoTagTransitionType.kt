/*
 * Lists the two transition kinds a GeoTagTransition can carry: ENTER, EXIT.
 */
package br.com.dalderia.domain.model.geotag

enum class GeoTagTransitionType {
    ENTER,
    EXIT
}
