/*
 * The kinds of dialog CustomAlertAction can show, one per dialog class.
 */
package br.com.dalderia.presentation.beagle.action.alert

enum class AlertType {
    DEFAULT,
    CONFIRM,
    BOTTOM_SHEET,
    FULL
}
