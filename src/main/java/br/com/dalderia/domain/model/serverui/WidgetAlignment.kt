/*
 * Gives the three horizontal placements a TextWidget can use.
 */
package br.com.dalderia.domain.model.serverui

enum class WidgetAlignment {
    START,
    CENTER,
    END
}
