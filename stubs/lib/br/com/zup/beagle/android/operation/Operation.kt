// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.operation

/**
 * A named custom component of the set-up (customComponents, looked up by name); the app gives
 * none.
 */
interface Operation
