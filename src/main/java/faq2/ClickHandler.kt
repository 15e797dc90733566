/*
 * Forwards a view click to a listener chosen by kind, casting target and payload to the types that
 * kind expects.
 */
package faq2

import android.view.View
import app.garretro.GarreTroAdapter
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.faq.FaqSubject

internal class ClickHandler(
    private val target: Any?,
    private val payload: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 needs an adapter as target; if its listener is null, the click is dropped.
            0 -> (target as FaqSubjectAdapter).listener?.onSubjectClick(payload as FaqSubject)
            else -> (target as GarreTroAdapter.GarreTroListener?)?.onDeleteClick(payload as GarreTro)
        }
    }
}
