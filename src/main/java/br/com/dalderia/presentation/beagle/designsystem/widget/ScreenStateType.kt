/*
 * Lists the four mutually exclusive states a ScreenStateWidget can display.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

enum class ScreenStateType {
    LOADING, EMPTY, ERROR, BODY
}
