/*
 * Writes fields into an Android Parcel as an id header plus payload, and supplies small set,
 * string, URL, request and response helpers alongside. Each length-prefixed writer follows the
 * same order: beginField writes the header and a placeholder length, the payload is written, and
 * finishField goes back to fill in the real byte count. Null values either write nothing or write
 * a bare id header, depending on writeNull. Arrays and lists store a count, then each element with
 * its own back-filled size or a zero marker for null. The instance members forward listener,
 * reader and supplier calls to other types.
 */
package app.parcel

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import br.com.zup.beagle.android.action.RequestActionMethod
import br.com.zup.beagle.android.action.SendRequestInternal
import br.com.zup.beagle.android.context.normalizeContextValue
import ie.n4_2
import ie.nb_2
import ie.v8_2
import java.net.URI
import ke.f1_2
import app.util6.u0_2
import app.util6.w0_2
import wa.t_2

open class ParcelUtils : hc.h_2, jb.a0_2<Any?>, u0_2<Any?> {

    companion object {
        /**
         * One of two separate shared instances; SHARED below is a different object, so the two are
         * never equal by reference.
         */
        @JvmField
        val INSTANCE = ParcelUtils()

        @JvmField
        val SHARED = ParcelUtils()

        // Writes a field header with a placeholder length and returns where the payload starts.
        @JvmStatic
        fun beginField(parcel: Parcel, id: Int): Int {
            // The id is OR'd with a mask that sets all upper 16 bits. The zero written next is the
            // slot that finishField overwrites, so the two calls must always be used as a pair on
            // the same parcel.
            parcel.writeInt(id or 0xFFFF0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun callWithClearedIdentity(source: n4_2<*>): Any? {
            // Tries the call under the current caller's identity first. The identity is cleared
            // only if a SecurityException is thrown, and then the call is retried exactly once.
            return try {
                source.zza()
            } catch (e: SecurityException) {
                val token = Binder.clearCallingIdentity()
                try {
                    source.zza()
                } finally {
                    // Restoring in finally puts the caller's identity back even when the retry
                    // throws. A second SecurityException is not caught and reaches the caller.
                    Binder.restoreCallingIdentity(token)
                }
            }
        }

        @JvmStatic
        fun removeAll(set: MutableSet<Any?>, collection: Collection<*>): Boolean {
            var elements: Collection<*> = collection
            // A wrapper of type f1_2 is unwrapped through zza() before the size comparison, so the
            // comparison uses the inner collection.
            if (elements is f1_2<*>) {
                elements = elements.zza()
            }
            // When the other collection is a larger Set, walking the smaller target is cheaper.
            // For example, a target of 3 against a set of 100 makes 3 contains checks instead of
            // 100 removals.
            if (elements is Set<*> && elements.size > set.size) {
                val iterator = set.iterator()
                var modified = false
                while (iterator.hasNext()) {
                    if (elements.contains(iterator.next())) {
                        iterator.remove()
                        modified = true
                    }
                }
                return modified
            }
            return removeAllFromIterator(set, elements.iterator())
        }

        // Back-fills the length of the field whose payload started at the given position.
        @JvmStatic
        fun finishField(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // The length slot is the int just before the payload start. For example, if start is
            // 108 and end is 120, the value 12 is written at position 104 and the position returns
            // to 120.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun removeAllFromIterator(set: MutableSet<Any?>, iterator: Iterator<*>): Boolean {
            var modified = false
            while (iterator.hasNext()) {
                // Uses a non-short-circuit or so that every element is still removed after the
                // first success. Duplicates and absent elements simply return false from remove.
                modified = modified or set.remove(iterator.next())
            }
            return modified
        }

        // Writes a presence marker, then the parcelable, then back-fills its size over the marker.
        @JvmStatic
        fun writeParcelableWithSize(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            val lengthPosition = parcel.dataPosition()
            // The 1 is overwritten a few lines later with the byte size. For example, a parcelable
            // that writes 20 bytes leaves 20 in this slot.
            parcel.writeInt(1)
            val start = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val end = parcel.dataPosition()
            parcel.setDataPosition(lengthPosition)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        // Appends the type name and identity hash as "Name{hash".
        @JvmStatic
        fun appendIdentity(obj: Any?, builder: StringBuilder) {
            if (obj == null) {
                builder.append("null")
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the name is taken from the full
                // class name after its last dot. For example, a.b.Outer$1 gives Outer$1. A name
                // whose only dot is at index 0 is kept whole.
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        @JvmStatic
        fun String.formatUrl(
            urlBuilder: ma.a_2 = v.d_2().d(),
            beagleEnvironment: v8_2 = v8_2.r,
        ): String? {
            // The default arguments are evaluated on every call. The result is whatever
            // urlBuilder.a returns for the environment's base URL and this path, and it may be
            // null.
            return urlBuilder.a(beagleEnvironment.a().a().baseUrl, this)
        }

        @JvmStatic
        fun interleave(
            first: String,
            second: String,
        ): String {
            // The first string must be the same length as the second or exactly one longer. For
            // example, "ace" and "bd" give "abcde", two empty strings give "", and "a" with "bcd"
            // throws.
            when (first.length - second.length) {
                in 0..1 -> {
                    val delta = first.length + second.length
                    val stringBuilder = StringBuilder(delta)
                    for (i in 0 until first.length) {
                        stringBuilder.append(first[i])
                        // When first is one longer, its last character has no partner and is
                        // appended alone.
                        if (second.length > i) {
                            stringBuilder.append(second[i])
                        }
                    }
                    return stringBuilder.toString()
                }
                else -> {
                    throw IllegalArgumentException("Invalid input received")
                }
            }
        }

        @JvmStatic
        fun InputConnection?.attachHintText(
            editorInfo: EditorInfo,
            target: View,
        ): InputConnection? {
            // Acts only when there is a connection and no hint is set yet. The walk up the tree
            // stops at the first ancestor of type androidx.appcompat.widget.f1_2 or at the first
            // parent that is not a View. The receiver is returned unchanged on every path.
            if (this != null && editorInfo.hintText == null) {
                var parent = target.parent
                while (parent is View) {
                    if (parent is androidx.appcompat.widget.f1_2) {
                        editorInfo.hintText = parent.a()
                        return this
                    }
                    parent = parent.parent
                }
                return this
            }
            return this
        }

        @JvmStatic
        fun SendRequestInternal.toRequestData(): la.f_2 {
            // An exhaustive when over RequestActionMethod, so adding a new enum value makes this
            // fail to compile until it is mapped.
            val requestMethod = when (method) {
                RequestActionMethod.GET -> la.d_2.GET
                RequestActionMethod.POST -> la.d_2.POST
                RequestActionMethod.PUT -> la.d_2.PUT
                RequestActionMethod.DELETE -> la.d_2.DELETE
                RequestActionMethod.HEAD -> la.d_2.HEAD
                RequestActionMethod.PATCH -> la.d_2.PATCH
            }
            // Null headers become an empty map, so la.f_2 and la.a_2 always get a non-null map.
            val requestHeaders = headers ?: emptyMap()
            // The formatted URL is used both to build the URI and as a plain string. A null URL
            // string is passed on as "".
            val formattedUrl = url.formatUrl()
            return la.f_2(
                URI(formattedUrl),
                requestMethod,
                requestHeaders,
                data?.toString(),
                formattedUrl ?: "",
                la.a_2(requestMethod, requestHeaders, data?.toString()),
            )
        }

        @JvmStatic
        fun la.g_2.toResponse(): t_2 {
            // The raw body bytes are decoded as UTF-8 and passed through normalizeContextValue.
            // The other three values are copied as returned by c, b and d.
            return t_2(
                this.c(),
                normalizeContextValue(String(this.a(), Charsets.UTF_8)),
                this.b(),
                this.d(),
            )
        }

        // A null value writes an empty header only when requested.
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?, writeNull: Boolean) {
            if (bundle == null) {
                if (writeNull) {
                    // A null value written with writeNull is a single int holding only the id,
                    // with no length slot and no payload.
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            parcel.writeBundle(bundle)
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?, writeNull: Boolean) {
            if (bytes == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            parcel.writeByteArray(bytes)
            finishField(parcel, start)
        }

        // Floats use a fixed four-byte header instead of a back-filled length.
        @JvmStatic
        fun writeFloat(parcel: Parcel, id: Int, value: Float?, writeNull: Boolean) {
            if (value == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            // The size is carried in the upper bits of this one header int, so no finishField call
            // follows.
            parcel.writeInt(id or 0x40000)
            parcel.writeFloat(value)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?, writeNull: Boolean) {
            if (binder == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            // writeStrongBinder stores a binder reference, not a byte copy of the object.
            parcel.writeStrongBinder(binder)
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int, writeNull: Boolean) {
            if (parcelable == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            // The field length is back-filled by finishField, so the parcelable needs no size
            // marker of its own here.
            parcelable.writeToParcel(parcel, flags)
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?, writeNull: Boolean) {
            if (value == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            parcel.writeString(value)
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, id: Int, values: Array<String?>?, writeNull: Boolean) {
            if (values == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStringArray(values)
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, list: List<String?>?, writeNull: Boolean) {
            if (list == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStringList(list)
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(
            parcel: Parcel,
            id: Int,
            parcelables: Array<out Parcelable?>?,
            flags: Int,
            writeNull: Boolean,
        ) {
            if (parcelables == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            val length = parcelables.size
            // The element count comes before the elements, so a reader can know how many entries
            // to expect, including null ones.
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    // A null element is a single zero int. A present element starts with its
                    // back-filled size, which is 0 only when its writeToParcel writes nothing.
                    parcel.writeInt(0)
                } else {
                    writeParcelableWithSize(parcel, parcelable, flags)
                }
            }
            finishField(parcel, start)
        }

        @JvmStatic
        fun writeTypedList(parcel: Parcel, id: Int, list: List<Parcelable?>?, writeNull: Boolean) {
            if (list == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginField(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Unlike writeParcelableArray, each element is always written with flags 0.
                    writeParcelableWithSize(parcel, parcelable, 0)
                }
            }
            finishField(parcel, start)
        }
    }

    override fun d(listener: hc.i_2) {
        // Notifies the listener right away when d is called. The override of a below does nothing.
        listener.onStart()
    }

    @Throws(kb.b_2::class)
    override fun f(reader: kb.c_2, scale: Float): Any? {
        // Delegates reading to jb.l_2.b with the same scale. kb.b_2 from that call reaches the
        // caller.
        return jb.l_2.b(reader, scale)
    }

    open fun drawEdge(length: Float, offset: Float, fraction: Float, path: n) {
        // Only length is used, with 0 passed as the second argument. Offset and fraction do not
        // affect the result.
        path.d(length, 0.0f)
    }

    override fun zza(): Any? {
        val registry = w0_2.b
        // Returns the value produced by the chained zza() calls on nb_2.b.a.
        return nb_2.b.a.zza().zza()
    }

    override fun a(listener: hc.i_2) {}

    open fun isSubtype(): Boolean {
        // True only when the runtime instance is of type f_2. A plain ParcelUtils returns false.
        return this is f_2
    }
}
