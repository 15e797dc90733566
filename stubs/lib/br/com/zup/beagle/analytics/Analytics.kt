// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.analytics

interface Analytics {
    fun trackEventOnClick(event: ClickEvent)

    fun trackEventOnScreenAppeared(event: ScreenEvent)

    fun trackEventOnScreenDisappeared(event: ScreenEvent)
}
