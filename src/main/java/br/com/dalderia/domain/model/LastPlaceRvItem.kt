/*
 * Holds only a no-argument callback, so the item carries no other data.
 */
package br.com.dalderia.domain.model

data class LastPlaceRvItem(val buttonClick: () -> Unit)
