/*
 * Tags a Place as HEADER, ITEM or FOOTER; Place defaults to ITEM.
 */
package br.com.dalderia.domain.model.mechanical

enum class PlaceType {
    HEADER,
    ITEM,
    FOOTER,
}
