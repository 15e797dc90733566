/*
 * Bundles an action type with a label and a target string, and is serializable as a whole.
 */
package br.com.dalderia.domain.model

import java.io.Serializable

data class RemoteAction(
    val type: RemoteActionType,
    val label: String,
    val to: String
): Serializable
