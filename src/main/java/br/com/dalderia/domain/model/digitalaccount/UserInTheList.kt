/*
 * Holds whether the user is queued, plus an image URL.
 */
package br.com.dalderia.domain.model.digitalaccount

data class UserInTheList(
    val inQueue: Boolean,
    val imgUrl: String,
)
