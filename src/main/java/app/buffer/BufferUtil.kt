@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")

package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Index i holds the ASCII byte of hex digit i, so HEX_DIGITS[10] is 'a'.
 */
@JvmField
val HEX_DIGITS =
    "0123456789abcdef".toByteArray(Charsets.UTF_8)

/** Returns true if the range starting at `segmentPos` in `segment` is equal to
 * `bytes[bytesOffset..bytesLimit)`. */
internal fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int
): Boolean {
    var segment = segment
    var segmentPos = segmentPos
    var segmentLimit = segment.limit
    var data = segment.data

    var i = bytesOffset
    while (i < bytesLimit) {
        // The segment chain must hold at least bytesLimit - bytesOffset bytes from segmentPos, or
        // next!! throws.
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            data = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }

        if (data[segmentPos] != bytes[i]) return false
        segmentPos++
        i++
    }

    return true
}

/**
 * Reads [limit] bytes as UTF-8 and skips the line terminator that follows them,
 * `\r\n` when the last byte read would be `\r`, `\n` otherwise.
 *
 * @param limit the offset of the line terminator.
 */
internal fun Buffer.readUtf8Line(limit: Long): String {
    // limit > 0 keeps getByte(-1) from being read. For "ab\r\n" with limit 3, this reads "ab" and
    // skips 2 bytes.
    return if (limit > 0 && getByte(limit - 1) == '\r'.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(limit - 1)
        skip(2L)
        result

    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = readUtf8(limit)
        skip(1L)
        result
    }
}

/**
 * Walks the trie of [options] over the buffered bytes and returns the index of the matching
 * prefix, -1 if none matches, or -2 if [selectTruncated] is set and the buffered bytes end
 * before a result is known.
 */
internal fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var result = -1
    var node = 0

    navigateTrie@ while (true) {
        // A negative header is a scan of that many bytes. A non-negative header is a select among
        // that many choices.
        val scanOrSelect = trie[node++]

        // A node may carry the index of the prefix that ends at it.
        val next = trie[node++]
        if (next != -1) {
            result = next
        }

        // Every buffered byte has been consumed.
        if (s == null) {
            break@navigateTrie
        }

        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: the following bytes must equal the node's bytes in order.
            val scanLimit = node + scanOrSelect * -1

            while (true) {
                val scanByte = data[pos++].toInt() and 0xff
                if (scanByte != trie[node++]) {
                    // This scanned byte doesn't match this node.
                    return result
                }
                val scanComplete = node == scanLimit

                // Segments form a circular list, so getting back to head means every buffered byte
                // has been read.
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        // The buffer ended in the middle of the scan.
                        if (!scanComplete) break@navigateTrie
                        // The scan finished on the last byte, so its result can still be taken.
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[node] // We scanned the whole node. Take its result!
                    break
                }
            }
        } else {
            // Select for a match against the next byte and follow it.
            val selectChoiceCount = scanOrSelect
            val selectByte = data[pos++].toInt() and 0xff
            val selectLimit = node + selectChoiceCount

            while (true) {
                if (node == selectLimit) return result

                if (selectByte == trie[node]) {
                    // Each choice's result is stored selectChoiceCount slots after its byte.
                    nextStep = trie[node + selectChoiceCount] // We found a match. Take its result!
                    break
                }

                node++
            }

            if (pos == limit) {
                s = s.next!!
                pos = s.pos
                data = s.data
                limit = s.limit
                if (s === head) {
                    s = null
                }
            }
        }

        // A non-negative step is a prefix index. A negative step is the negated offset of the next
        // node.
        if (nextStep >= 0) return nextStep
        node = -nextStep
    }

    // The loop only breaks when input runs out before a result is known, so this is where
    // truncation is reported.
    return if (selectTruncated) -2 else result
}
