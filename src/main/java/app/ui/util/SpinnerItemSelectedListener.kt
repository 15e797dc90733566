/*
 * Spinner selection listener that forwards a pick to a SpinnerItemListener, except when the
 * selected position equals the spinner's tag.
 */
package app.ui.util

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class SpinnerItemSelectedListener(
    val spinner: Spinner,
    private val itemListener: SpinnerItemListener,
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        // The tag is Any?, so == compares it with the boxed Int position. A tag of 2 suppresses
        // position 2, and a tag that is not an Int never matches.
        if(spinner.getTag() == position) {
            return
        }

        val selected = parent.getItemAtPosition(position)

        if(selected != null) {
            // The cast requires adapter items to be Strings; null items are skipped.
            itemListener.onItemPicked(position, selected as String)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
