/*
 * Pairs a filter id with its description text.
 */
package br.com.dalderia.domain.model

data class Filter(val id: String, val description: String)
