/*
 * Maps link-detection choices to Linkify bit flags, with ALL combining the web and phone flags.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

import android.text.util.Linkify

enum class AutoLinkMask(val mask: Int) {
    WEB(Linkify.WEB_URLS),
    PHONE(Linkify.PHONE_NUMBERS),
    /**
     * Bitwise OR sets both flag bits, so a single mask enables detection of URLs and phone numbers
     * together.
     */
    ALL(Linkify.WEB_URLS or Linkify.PHONE_NUMBERS),
}
