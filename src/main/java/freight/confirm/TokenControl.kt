package freight.confirm

import br.com.dalderia.freight.presentation.SyriRioActivity

/**
 * The "see other freights" button of the unavailable-freight dialog: it confirms the error, which
 * takes the driver back to the freight list (ErrorConfirmed).
 */
class TokenControl(private val activity: SyriRioActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.emitErrorConfirmed()
}
