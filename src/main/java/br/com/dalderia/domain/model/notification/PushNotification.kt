/*
 * Serializable push payload that can travel inside a Notification, with a visibility flag.
 */
package br.com.dalderia.domain.model.notification

import java.io.Serializable

data class PushNotification(
        val id: String,
        val title: String,
        val description: String,
        val visible: Boolean
) : Serializable
