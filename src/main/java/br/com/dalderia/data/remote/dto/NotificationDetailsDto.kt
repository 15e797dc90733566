/*
 * Groups a notification's id and title with its list of widget responses.
 */
package br.com.dalderia.data.remote.dto

sealed class NotificationDetailsDto {
    data class Response(
        val id: String,
        val title: String,
        val items: List<WidgetDto.Response>
    ) : NotificationDetailsDto()
}
