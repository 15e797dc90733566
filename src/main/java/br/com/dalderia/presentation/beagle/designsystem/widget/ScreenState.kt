/*
 * Pairs a screen state type with an optional message shown for it.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

data class ScreenState(val type: ScreenStateType, val message: String?)
