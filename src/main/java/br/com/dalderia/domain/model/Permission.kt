/*
 * Two-valued permission result, with no unknown or intermediate state.
 */
package br.com.dalderia.domain.model

enum class Permission {
    GRANTED,
    DENIED
}
