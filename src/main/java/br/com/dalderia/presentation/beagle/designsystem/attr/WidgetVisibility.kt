package br.com.dalderia.presentation.beagle.designsystem.attr

/**
 * Lists three visibility states for a widget.
 */
enum class WidgetVisibility {
    GONE,
    INVISIBLE,
    VISIBLE
}
