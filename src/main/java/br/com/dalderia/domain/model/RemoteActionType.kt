/*
 * Enumerates the five kinds of action a RemoteAction can carry.
 */
package br.com.dalderia.domain.model

enum class RemoteActionType{
    WHATSAPP,
    REDIRECT,
    CALL,
    WEBSITE,
    WHATSAPP_INVITE
}
