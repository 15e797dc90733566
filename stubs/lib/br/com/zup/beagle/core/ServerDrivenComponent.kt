// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.core

/**
 * Every node the server can send: widgets, layouts and screens.
 */
interface ServerDrivenComponent
