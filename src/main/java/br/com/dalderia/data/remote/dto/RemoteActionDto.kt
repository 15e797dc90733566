/*
 * Turns a remote action description into the domain RemoteAction, copying label and target and
 * resolving the type text to a RemoteActionType constant.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType

sealed class RemoteActionDto {

    data class Response(
        val type: String,
        val label: String,
        val to: String
    ) : RemoteActionDto() {

        /**
         * Unlike the quota status mapping, an unknown or differently cased type makes valueOf
         * throw IllegalArgumentException out of this call.
         */
        fun toRemoteAction() = RemoteAction(
            type = RemoteActionType.valueOf(type),
            label = label,
            to = to
        )

    }

}
