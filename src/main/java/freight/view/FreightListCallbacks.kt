package freight.view

/**
 * Declares UI hooks a freight list screen offers for loading, empty, messages and filter reset.
 */
interface FreightListCallbacks {

    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun showMessage(message: String)

    fun clearFilters()

    fun showToast(message: String)
}
