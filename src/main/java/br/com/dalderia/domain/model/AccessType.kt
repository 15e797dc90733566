/*
 * Names three kinds of access as a closed set of enum constants.
 */
package br.com.dalderia.domain.model

enum class AccessType {
    FIRST_ACCESS, REGULAR_ACCESS, LOGGED_ACCESS
}
