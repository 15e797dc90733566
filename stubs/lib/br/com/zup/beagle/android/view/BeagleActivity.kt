// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.zup.beagle.android.components.layout.ScreenComponent
import br.com.zup.beagle.android.networking.RequestCall
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * An activity that shows the server-driven screen its intent names (bundleOf): once the
 * subclass's onCreate has set its layout, the screen is fetched and shown in
 * getServerDrivenContainerId(), each screen a fragment placed with
 * getFragmentTransitionAnimation(). Every state of the container goes to
 * onServerDrivenContainerStateChanged.
 */
abstract class BeagleActivity : AppCompatActivity() {

    private var requestCall: RequestCall? = null

    abstract fun getServerDrivenContainerId(): Int

    abstract val toolbar: Toolbar

    abstract fun onServerDrivenContainerStateChanged(state: ServerDrivenState)

    open fun getFragmentTransitionAnimation(): FragmentTransitionAnimation = FragmentTransitionAnimation()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val requestData = intent.extras?.getParcelable<RequestData>(FIRST_SCREEN_REQUEST_KEY)
        if (savedInstanceState == null && requestData != null) {
            navigateTo(requestData)
        }
    }

    /**
     * Fetches the screen of requestData and shows it over the current one (the back key goes
     * back to that one).
     */
    fun navigateTo(requestData: RequestData) {
        onServerDrivenContainerStateChanged(ServerDrivenState.Loading)
        requestCall = ScreenRequester.fetch(
            requestData,
            onSuccess = { json, component -> showScreen(json, component) },
            onError = { onServerDrivenContainerStateChanged(ServerDrivenState.Error(it) { navigateTo(requestData) }) }
        )
    }

    private fun showScreen(json: String, component: ServerDrivenComponent) {
        if (isFinishing || isDestroyed) return
        val animation = getFragmentTransitionAnimation()
        val first = supportFragmentManager.fragments.isEmpty()
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(animation.enter, animation.exit, animation.popEnter, animation.popExit)
            replace(getServerDrivenContainerId(), BeagleFragment.newInstance(json))
            if (!first) addToBackStack(null)
        }.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        (component as? ScreenComponent)?.navigationBar?.let { toolbar.title = it.title }
        onServerDrivenContainerStateChanged(ServerDrivenState.Data)
    }

    override fun onDestroy() {
        requestCall?.cancel()
        super.onDestroy()
    }

    companion object {
        const val FIRST_SCREEN_REQUEST_KEY = "FIRST_SCREEN_REQUEST_KEY"

        fun bundleOf(requestData: RequestData): Bundle =
            Bundle().apply { putParcelable(FIRST_SCREEN_REQUEST_KEY, requestData) }
    }
}
