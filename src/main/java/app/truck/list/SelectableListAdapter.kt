/*
 * Base list adapter that keeps a mutable item list and a set of selected ids. Subclasses supply
 * each item's id, the holder and the binding, and every bind passes whether that item's id is
 * currently in the selected set.
 */
package app.truck.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items = mutableListOf<T>()

    val selectedIds = mutableSetOf<String>()

    override fun getItemCount(): Int = items.size

    abstract fun idOf(item: T): String

    /**
     * Returns -1 when no item has this id.
     */
    fun indexOfId(id: String): Int = items.indexOfFirst { idOf(it) == id }

    abstract fun inflateHolder(parent: ViewGroup): VH

    abstract fun bindItem(holder: VH, item: T, selected: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = inflateHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        bindItem(holder, item, selectedIds.contains(idOf(item)))
    }

}
