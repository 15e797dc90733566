/*
 * Exposes a group's child views as a lazy, re-iterable sequence.
 */
package app.view

import android.view.ViewGroup

val ViewGroup.children get() = Sequence { ViewGroupIterator(this) }
