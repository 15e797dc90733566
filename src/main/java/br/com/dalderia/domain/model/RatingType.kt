/*
 * Rating outcome; NOT_ANSWERED separates no response from a negative one.
 */
package br.com.dalderia.domain.model

enum class RatingType {
    POSITIVE,
    NEGATIVE,
    NOT_ANSWERED
}
