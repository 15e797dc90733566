/*
 * Holds an observable trader list and an observable quota search parameter for UI observers to
 * watch.
 */
package app.quotas.traders

import androidx.lifecycle.MutableLiveData
import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.quota.QuotasParam

class QuotasLiveData {

    val traders: MutableLiveData<List<Trader>> = MutableLiveData()
    val quotasParam: MutableLiveData<QuotasParam> = MutableLiveData()
}
