/*
 * Lists input masks, each with a bracketed format pattern and the set of characters the field may
 * accept. Separator characters that appear in a format, such as '.', '-', '/' or '(', are also
 * included in its digits string.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

enum class InputMask(val format: String, val digits: String) {
    /**
     * CPF has 3+3+3+2 = 11 bracketed zero slots, separated by dots and a dash.
     */
    CPF(
        format = "[000].[000].[000]-[00]",
        digits = "0123456789-."
    ),
    CNPJ(
        format = "[00].[000].[000]/[0000]-[00]",
        digits = "01234567/000-89."
    ),
    DATE(
        format = "[00]/[00]/[0000]",
        digits = "0123456789/"
    ),
    ZIP_CODE(
        format = "[00000]-[000]",
        digits = "0123456789-"
    ),
    MOBILE_PHONE(
        format = "([00]) [0] [0000]-[0000]",
        digits = "0123456789-() "
    ),
    /**
     * Unlike the numeric masks, digits here includes upper- and lower-case letters and a space,
     * matching the space in the format.
     */
    PLATE(
        format = "[A][A][A] [0][_][0][0]",
        digits = " 0123456789AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz"
    ),
    /**
     * KG and TON share the same separator layout but differ in slot count: 2+3 = 5 versus 2+2 = 4.
     */
    KG(
        format = "[00].[000]",
        digits = "0123456789."
    ),
    TON(
        format = "[00].[00]",
        digits = "0123456789."
    ),
    PIS(
        format = "[0].[000].[000].[000]-[0]",
        digits = "0123456789.-"
    )
}
