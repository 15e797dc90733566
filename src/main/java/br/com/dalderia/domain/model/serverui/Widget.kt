/*
 * Describes server-driven UI elements as a closed set: aligned text, sized image, or button
 * carrying a RemoteAction.
 */
package br.com.dalderia.domain.model.serverui

import br.com.dalderia.domain.model.RemoteAction

sealed class Widget {

    data class TextWidget(
        val text: String,
        val alignment: WidgetAlignment
    ) : Widget()

    data class ImageWidget(
        val url: String,
        val size: WidgetSize
    ) : Widget()

    data class ButtonWidget(
        val action: RemoteAction
    ) : Widget()
}
