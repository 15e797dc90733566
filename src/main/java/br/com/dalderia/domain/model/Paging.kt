/*
 * Holds one page of results with a page count; itemsCount defaults to zero when omitted.
 */
package br.com.dalderia.domain.model

data class Paging<T>(val results: List<T>, val pageCount: Int, val itemsCount: Int = 0)
