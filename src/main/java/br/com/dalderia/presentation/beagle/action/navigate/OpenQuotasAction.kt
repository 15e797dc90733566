/*
 * Beagle action that picks which quotas screen to open. It reads the isQuotaEnabled flag from the
 * injected QuotasUseCase's repository and starts either QuotasActivity or QuotasTutorialActivity
 * from the root view's context.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.dalderia.presentation.quotas.QuotasActivity
import br.com.dalderia.presentation.quotas.tutorial.QuotasTutorialActivity
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.usecase.QuotasUseCase

@RegisterAction
class OpenQuotasAction : Action, KoinComponent {
    private val quotaUseCase: QuotasUseCase by inject()

    override fun execute(rootView: RootView, origin: View) {
        // The plain Context is used here; unlike most actions in this package, it is not cast to
        // AppCompatActivity.
        val context: Context = rootView.context
        val intent: Intent
        // If the flag is true, QuotasActivity opens; if it is false, the tutorial opens instead.
        if (quotaUseCase.quotasRepository.isQuotaEnabled()) {
            intent = Intent(context, QuotasActivity::class.java)
            intent.putExtras(Bundle())
            context.startActivity(intent, null)
        } else {
            intent = Intent(context, QuotasTutorialActivity::class.java)
            intent.putExtras(Bundle())
            context.startActivity(intent, null)
        }
    }
}
