/*
 * Pairs an Icon with a color string that may be null.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

data class IconData(
    val icon: Icon,
    val color: String?,
)
