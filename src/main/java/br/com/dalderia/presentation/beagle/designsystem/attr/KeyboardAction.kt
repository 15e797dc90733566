/*
 * Maps keyboard action choices to EditorInfo IME action constants.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

import android.view.inputmethod.EditorInfo

enum class KeyboardAction(val imeOption: Int) {
    NEXT(imeOption = EditorInfo.IME_ACTION_NEXT),
    DONE(imeOption = EditorInfo.IME_ACTION_DONE)
}
