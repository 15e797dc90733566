/*
 * Handles a selected Warehouse by calling the activity's openMapsChooser extension with the
 * warehouse's latlng and name, so each selection leads to exactly one chooser call.
 */
package app.freight.ocr

import app.ui.util.openMapsChooser
import br.com.dalderia.domain.model.freight.Warehouse
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class WarehouseSelectedHandler(val activity: SyriRioRegisterActivity) :
    (br.com.dalderia.domain.model.freight.Warehouse) -> Unit
{
    override fun invoke(warehouse: br.com.dalderia.domain.model.freight.Warehouse)
    {
        activity.openMapsChooser(
            warehouse.latlng, warehouse.name
        )
    }
}
