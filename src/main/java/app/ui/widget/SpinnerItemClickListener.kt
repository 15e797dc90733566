/*
 * Forwards a dropdown item click to the spinner's item listener, with the clicked position and
 * that item's text.
 */
package app.ui.widget

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner

class SpinnerItemClickListener(private val spinner: MaterialSpinner,
                               private val autoCompleteTextView: AutoCompleteTextView) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // An item that is null or not a String is passed on as an empty string.
        val text = autoCompleteTextView.adapter.getItem(position) as? String ?: ""
        spinner.itemListener?.onItemSelected(position, text)
    }

}
