/*
 * Request payload that pairs two Long fields, the schedule and its satisfaction value.
 */
package br.com.dalderia.data.remote.dto

sealed class ScheduleSatisfactionSurveyDto {
    data class Request(
        val schedule: Long,
        val satisfaction: Long
    ): ScheduleSatisfactionSurveyDto()
}
