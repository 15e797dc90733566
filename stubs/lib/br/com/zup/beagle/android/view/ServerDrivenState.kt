// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.view

/**
 * What a server-driven container is doing: Loading while the screen is fetched, Data once it is
 * shown, Error when it could not be (retry fetches it again).
 */
sealed class ServerDrivenState {
    object Loading : ServerDrivenState()

    object Data : ServerDrivenState()

    class Error(val throwable: Throwable, val retry: () -> Unit) : ServerDrivenState()
}
