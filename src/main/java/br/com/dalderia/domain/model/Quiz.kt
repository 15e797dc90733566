/*
 * Pairs a quiz identifier with its URL.
 */
package br.com.dalderia.domain.model

data class Quiz(val id: String, val url: String)
