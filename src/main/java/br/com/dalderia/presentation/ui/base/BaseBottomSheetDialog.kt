/*
 * Builds a bottom-sheet dialog for a data-bound dialog fragment and configures the sheet's
 * behavior once the dialog is shown. The show listener finds the sheet container and then takes
 * one of two paths. If isFullScreen is overridden to true, it expands the sheet and blocks hiding.
 * Otherwise it sets the peek height to the display height. In both cases it then attaches a
 * callback that forwards state changes to stateChanged for subclasses.
 */
package br.com.dalderia.presentation.ui.base

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.base.BaseDialogFragment
import br.com.dalderia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<B : ViewDataBinding> : BaseDialogFragment<B>() {
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    open val isFullScreen: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            // The sheet view is looked up only after the dialog is shown. If it is not found, no
            // behavior is configured and no callback is attached.
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let { dialogBottomSheet ->
                val behavior = BottomSheetBehavior.from(dialogBottomSheet)
                if (isFullScreen) {
                    behavior.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = false
                    }
                } else {
                    // Let the sheet peek up to the full screen height
                    val displayMetrics = DisplayMetrics()
                    activity?.windowManager?.defaultDisplay?.let { display ->
                        display.getMetrics(displayMetrics)
                        // This sets the peek height on the dialog's own behavior. If the activity
                        // or its display is null, the peek height stays at its default.
                        dialog.behavior.peekHeight = displayMetrics.heightPixels
                    }
                }

                behavior.addBottomSheetCallback(bottomSheetBehaviorCallback)
                bottomSheetBehavior = behavior
            }
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialog
    }

    /**
     * Forwards only state changes, so subclasses override stateChanged instead of building a
     * callback; slide offsets are ignored.
     */
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            this@BaseBottomSheetDialog.stateChanged(bottomSheet, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Does nothing by default. Subclasses override it to react to BottomSheetBehavior states such
     * as STATE_EXPANDED or STATE_HIDDEN.
     */
    open fun stateChanged(bottomSheet: View, newState: Int) {
    }
}
