/*
 * Regexes for @{...} expressions with their leading backslashes, the position after a closing
 * brace, and escaped @ signs.
 */
package ui.binding

internal object TemplatePatterns {
    val expressionPattern =
        Regex("(\\\\*)\"?@\\{(([^'\\}]|('([^'\\\\]|\\\\.)*'))*)\\}\"?")
    val closingBracePattern =
        Regex("(?<=\\}\"?)")
    val escapedAtPattern =
        Regex("(\\\\*)@")
}
