/*
 * Lists the input kinds a text field may request.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

enum class InputType {
    TEXT,
    TEXT_MULTI_LINES,
    NUMBER,
    NAME,
    EMAIL,
    PASSWORD,
    TEXT_AND_NUMBER
}
