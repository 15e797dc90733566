/*
 * Click handler for one semi-trailer row; its position and model are fixed when the row is bound.
 */
package app.onboarding

import android.view.View
import br.com.dalderia.domain.model.SemiTrailerModel

internal class SemiTrailerClickListener(
    private val adapter: SemiTrailerAdapter,
    private val position: Int,
    private val model: SemiTrailerModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedPosition = position
        // Rebinds every row so the previously checked radio is cleared.
        adapter.notifyDataSetChanged()
        adapter.listener?.onItemSelected(model, position)
    }
}
