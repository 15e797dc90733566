// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.newanalytics

/**
 * The set-up's pageProvider; the app gives none and tracks through
 * br.com.zup.beagle.analytics.Analytics instead.
 */
interface AnalyticsProvider
