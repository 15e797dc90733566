/*
 * Pairs an AppUpdateStatus with an untyped result value of any kind.
 */
package br.com.dalderia.domain.model

data class AppUpdateResult(
    val resultInfo: Any,
    val status: AppUpdateStatus
)
