/*
 * Lists the four update states that AppUpdateResult carries as its status.
 */
package br.com.dalderia.domain.model

enum class AppUpdateStatus {
    UPDATE_AVAILABLE, UPDATE_IMMEDIATE, UPDATE_IN_PROGRESS, READY_TO_INSTALL
}
