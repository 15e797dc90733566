/*
 * Carries the server's queue-status reply, a flag and an image URL, and copies both unchanged into
 * the domain UserInTheList.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

import br.com.dalderia.domain.model.digitalaccount.UserInTheList

sealed class UserInTheListDto {

    data class Response(
        val inQueue: Boolean,
        val imgUrl: String
    ): UserInTheListDto() {
        fun toUserInTheList() = UserInTheList(
            inQueue = inQueue,
            imgUrl = imgUrl
        )
    }
}
