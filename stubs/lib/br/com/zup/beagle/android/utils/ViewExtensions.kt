// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.utils

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import br.com.zup.beagle.android.components.layout.toView
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.view.ScreenRequester
import br.com.zup.beagle.android.view.ServerDrivenState
import br.com.zup.beagle.android.widget.ActivityRootView
import br.com.zup.beagle.android.widget.FragmentRootView
import br.com.zup.beagle.android.widget.RootView

typealias OnServerStateChanged = (serverState: ServerDrivenState) -> Unit

/**
 * Fetches the screen of requestData and puts its views in this view group (in place of what it
 * held), telling listener Loading, then Data or Error (whose retry loads it again).
 */
fun ViewGroup.loadView(activity: AppCompatActivity, requestData: RequestData, listener: OnServerStateChanged? = null) {
    load(ActivityRootView(activity, id), activity, requestData, listener)
}

fun ViewGroup.loadView(fragment: Fragment, requestData: RequestData, listener: OnServerStateChanged? = null) {
    load(FragmentRootView(fragment, id), fragment.viewLifecycleOwner, requestData, listener)
}

private fun ViewGroup.load(
    rootView: RootView,
    owner: LifecycleOwner,
    requestData: RequestData,
    listener: OnServerStateChanged?
) {
    listener?.invoke(ServerDrivenState.Loading)
    val call = ScreenRequester.fetch(
        requestData,
        onSuccess = { _, component ->
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                val view = runCatching { component.toView(rootView) }
                view.onSuccess {
                    removeAllViews()
                    addView(it)
                    listener?.invoke(ServerDrivenState.Data)
                }.onFailure {
                    listener?.invoke(ServerDrivenState.Error(it) { load(rootView, owner, requestData, listener) })
                }
            }
        },
        onError = {
            listener?.invoke(ServerDrivenState.Error(it) { load(rootView, owner, requestData, listener) })
        }
    )
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) call.cancel()
    })
}
