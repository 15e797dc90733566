/*
 * Has one member per Widget subclass: text, image and button.
 */
package br.com.dalderia.domain.model.serverui

enum class WidgetType {
    TEXT,
    IMAGE,
    BUTTON
}
