// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.imagedownloader

/**
 * The set-up's imageLoader; the app gives none (its image widget loads with Glide itself).
 */
interface BeagleImageDownloader
