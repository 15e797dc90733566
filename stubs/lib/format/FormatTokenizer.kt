// Stand-in for the format sanitizer of the input-mask library (com.redmadrobot:input-mask-android,
// not served), written from its caller app/mask/Mask.kt: checks a mask format and brings its
// value blocks into the order the compiler expects.
package format

import com.redmadrobot.inputmask.helper.Compiler

class FormatTokenizer {

    /** Rejects nested or unbalanced "[...]" and "{...}" blocks. */
    fun validate(format: String) {
        var open: Char? = null
        var escaped = false
        for (ch in format) {
            if (escaped) {
                escaped = false
                continue
            }
            when (ch) {
                '\\' -> escaped = true
                '[', '{' -> if (open == null) open = ch else throw Compiler.FormatError("Nested block in \"$format\"")
                ']' -> if (open == '[') open = null else throw Compiler.FormatError("Unbalanced ']' in \"$format\"")
                '}' -> if (open == '{') open = null else throw Compiler.FormatError("Unbalanced '}' in \"$format\"")
            }
        }
        if (open != null) throw Compiler.FormatError("Unclosed block in \"$format\"")
    }

    /** Splits a format into blocks: "[...]", "{...}" and single (possibly escaped) characters. */
    fun tokenize(format: String): List<String> {
        val blocks = ArrayList<String>()
        var i = 0
        while (i < format.length) {
            val ch = format[i]
            val end = when (ch) {
                '\\' -> minOf(i + 2, format.length)
                '[' -> format.indexOf(']', i) + 1
                '{' -> format.indexOf('}', i) + 1
                else -> i + 1
            }
            blocks.add(format.substring(i, end))
            i = end
        }
        return blocks
    }

    /** Splits each value block where it changes from digits to letters or to letters-or-digits. */
    fun reorder(blocks: List<String>): List<String> = blocks.flatMap { block ->
        if (!block.startsWith("[")) return@flatMap listOf(block)
        val runs = ArrayList<StringBuilder>()
        var lastGroup: Int? = null
        for (ch in block.substring(1, block.length - 1)) {
            val group = groupOf(ch) ?: lastGroup
            if (group != lastGroup || runs.isEmpty()) runs.add(StringBuilder())
            runs.last().append(ch)
            lastGroup = group
        }
        runs.map { "[$it]" }
    }

    /** Puts the mandatory characters of each value block before its optional ones. */
    fun merge(blocks: List<String>): List<String> = blocks.map { block ->
        if (!block.startsWith("[")) return@map block
        val body = block.substring(1, block.length - 1)
        val openEnded = body.endsWith("…")
        val chars = body.removeSuffix("…").toList()
        val (optional, mandatory) = chars.partition { it == '9' || it == 'a' || it == '-' }
        "[" + (mandatory + optional).joinToString("") + (if (openEnded) "…" else "") + "]"
    }

    private fun groupOf(ch: Char): Int? = when (ch) {
        '0', '9' -> 0
        'A', 'a' -> 1
        '_', '-' -> 2
        else -> null
    }
}
