/*
 * Generic holder that exposes one result value of any type T.
 */
package br.com.dalderia.data.remote.dto.mechanical

data class ResultDto<T>(val result: T)
