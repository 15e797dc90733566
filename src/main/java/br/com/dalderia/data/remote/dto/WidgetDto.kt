/*
 * Turns a server-described widget into a domain Widget: the type string picks the variant, and
 * only the fields that variant needs are read.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.serverui.Widget
import br.com.dalderia.domain.model.serverui.WidgetAlignment
import br.com.dalderia.domain.model.serverui.WidgetSize
import br.com.dalderia.domain.model.serverui.WidgetType

sealed class WidgetDto {

    data class Response(
        val type: String,
        val content: String?,
        val alignment: String?,
        val size: String?,
        val action: RemoteActionDto.Response?
    ) : WidgetDto() {
        /**
         * valueOf throws IllegalArgumentException on an unknown type, size or alignment name, and
         * each !! throws NullPointerException when a field the chosen variant needs is null, so an
         * IMAGE without size fails.
         */
        fun toWidget(): Widget {
            return when (WidgetType.valueOf(type)) {
                WidgetType.IMAGE -> Widget.ImageWidget(
                    content!!,
                    WidgetSize.valueOf(size!!)
                )
                WidgetType.TEXT -> Widget.TextWidget(
                    content!!,
                    WidgetAlignment.valueOf(alignment!!)
                )
                WidgetType.BUTTON -> Widget.ButtonWidget(action!!.toRemoteAction())
            }
        }
    }
}
