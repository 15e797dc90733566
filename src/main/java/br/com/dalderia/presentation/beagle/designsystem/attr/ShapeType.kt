package br.com.dalderia.presentation.beagle.designsystem.attr

/**
 * CIRCLE draws an oval; the numbered rectangles pick a corner-radius dimension in Shape.
 */
enum class ShapeType {
    RECTANGLE,
    CIRCLE,
    RECTANGLE_8,
    RECTANGLE_16,
    RECTANGLE_30
}
