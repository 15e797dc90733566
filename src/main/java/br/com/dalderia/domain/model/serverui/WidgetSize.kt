/*
 * Gives the three size steps an ImageWidget can use.
 */
package br.com.dalderia.domain.model.serverui

enum class WidgetSize {
    SMALL,
    MEDIUM,
    LARGE
}
