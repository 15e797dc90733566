/*
 * Loads the states string array from app resources and returns it as a new mutable list.
 */
package app.repository2

import android.content.Context
import app.repository.OptionsSource
import br.com.dalderia.R

class StatesProvider(private val context: Context) : OptionsSource {

    override fun getAvailableOptions(): List<String> {
        return context.resources.getStringArray(R.array.states).toMutableList()
    }
}
