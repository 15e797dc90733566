/*
 * Maps each filter response to a domain Filter, keeping list order.
 */
package br.com.dalderia.data.remote.dto

fun List<FilterDto.Response>.toFilters() = map { it.toFilter() }
