/*
 * Binds the license-state screen: a scroll view holding an included spinner layout (the footer)
 * and an action button, driven by three variables. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them under the lock, pushes only the values whose bits are set, and then flushes the included
 * footer binding. Input flows the other way too: a spinner pick writes the chosen index into the
 * view model's license-state control, and the action button checks that index before it submits or
 * emits an invalid-selection event.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import callback.ClickHandler
import callback.ValidatedClickHandler
import app.freight.license.LicenseStateViewModel
import app.presentation.model.PresentationValidButton
import app.userdata.review.OcrPhotoRequestedEmitter
import app.userdata.review.UserDataReviewViewModel
import app.ui.binding3.BindingAdapters
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner.SpinnerSelectionListener
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

/**
 * Views arrive in mapBindings slot order: 0 is the scroll view, 1 the root layout, 2 the progress
 * button, 3 the included spinner binding, and 4 and 5 the guidelines. The 1 passed to the
 * superclass is the number of observed local fields, and field 0 is the footer binding.
 */
class CnhStateBinding private constructor(component: DataBindingComponent?, view: View, os: Array<out Any?>) :
    VehicleListBinding(component, view, 1, os[2] as ProgressButton, (os[1] as ConstraintLayout), (os[4] as Guideline), (os[5] as Guideline), (os[0] as NestedScrollView), (os[3] as SpinnerFormBinding)), ClickHandler.Listener, ValidatedClickHandler.OnClickListener {
        /**
         * Bits are 0x1 for a footer binding change, 0x2 for vehicle state, 0x4 for vehicle model,
         * 0x8 for labels and 0x10 for a full rebind. The field starts at -1, but the init block
         * replaces it with 0x10 before any bind runs.
         */
        var dirtyFlags: Long = -1
        override fun hasPendingBindings(): Boolean {
            synchronized (this) {
                if (dirtyFlags != 0L) {
                    return true
                }
            }
            if (footerPanel.hasPendingBindings()) {
                return true
            }
            return false
        }

        /**
         * Assigns 0x10 instead of OR-ing it in, which drops other pending bits. Every mask in
         * executeBindings includes 0x10, so this one bit reruns every block. The footer binding is
         * invalidated as well before the rebind is scheduled.
         */
        override fun invalidateAll(): Unit {
            synchronized(this) {
                    dirtyFlags = 0x10L
            }
            footerPanel.invalidateAll()
            requestRebind()
        }

        override fun setVariable(variableId: Int, variable: Any?): Boolean  {
            when (variableId)  {
                125 -> setVehicleState(variable as PresentationValidButton?)
                195 -> setVehicleModel(variable as UserDataReviewViewModel?)
                165 -> setLabels(variable as List<String>?)
                else -> return false
            }
            return true
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
            when (localFieldId) {
                0 -> {
                    return onChangeFooterPanel(`object` as SpinnerFormBinding?, fieldId)
                }
            }
            return false
        }
        /**
         * Sets bit 0x1 and returns true so that a rebind follows. No block in executeBindings
         * tests 0x1 on its own, so the only effect is that executeBindingsOn(footerPanel) runs
         * again.
         */
        private fun onChangeFooterPanel(FooterPanel: SpinnerFormBinding?, fieldId: Int): Boolean {
            // field id 0 means the whole included binding changed
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
            }
            return false
        }

        /**
         * Passes the owner on to the included binding so both observe under the same lifecycle.
         */
        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            super.setLifecycleOwner(lifecycleOwner)
            footerPanel.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Each setter follows this pattern, and its bit decides which blocks executeBindings
         * reruns. The notifyPropertyChanged id matches the one setVariable routes: 125, 195 or
         * 165.
         */
        override fun setVehicleState(VehicleState: PresentationValidButton?) {
            this.mVehicleState = VehicleState
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(125)
            super.requestRebind()
        }

        override fun setVehicleModel(VehicleModel: UserDataReviewViewModel?) {
            this.mVehicleModel = VehicleModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(195)
            super.requestRebind()
        }

        override fun setLabels(Labels: List<String>?) {
            this.mLabels = Labels
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(165)
            super.requestRebind()
        }

        companion object {
                private val sIncludes: ViewDataBinding.IncludedLayouts?
                val sViewsWithIds: SparseIntArray?
            init {
                // Slot 1, the root layout, contains one include, the spinner title layout, and its
                // binding lands in slot 3. The array has 6 slots in total.
                sIncludes = ViewDataBinding.IncludedLayouts(6).apply {
                    setIncludes(1, arrayOf("view_material_spinner_title"), intArrayOf(3), intArrayOf(R.layout.view_material_spinner_title))
                }
                // The guidelines have ids but no expressions, so they are mapped to slots 4 and 5
                // only so that the constructor can pass them to the superclass.
                sViewsWithIds  = SparseIntArray().apply {
                    put(R.id.guideline_left, 4)
                    put(R.id.guideline_right, 5)
                }
            }
        }
        constructor(c:DataBindingComponent?, view: View) :
                this(c, view, mapBindings(c, view, 6, sIncludes, sViewsWithIds))
        /**
         * Wired to the action button through callbackOnClick, and sourceView is not checked. With
         * no view model it does nothing. A non-null selectedIndex counts as a valid choice: the
         * click is tracked as VALID and the photo request emitter is invoked. Otherwise the click
         * is tracked as INVALID and InvalidSelection is emitted.
         */
        public override fun handleClick(sourceView: Int, clickedView: View?) {
            val VehicleModel = this.mVehicleModel
            if  (VehicleModel != null) {
                    val p = VehicleModel.userLicenseStateStateControl
                    val submit = OcrPhotoRequestedEmitter(VehicleModel)
                    if (p.selectedIndex != null) {
                            p.trackConfirmClick(Validator.ValidationError.VALID)
                            submit()
                    }   else {
                            p.trackConfirmClick(Validator.ValidationError.INVALID)
                            p.events.emit(LicenseStateViewModel.ViewAction.InvalidSelection)
                    }
            }
        }

        /**
         * Called through spinnerListener. It marks the control's state valid and stores the index
         * that handleClick later checks. No dirty bit is set here, so footerPanel.selectedIndex is
         * only rewritten on a later 0x4 or 0x10 rebind.
         */
        public override fun onSpinnerSelected(sourceView: Int, selectedIndex: Int, selectedValue: String?) {
            val VehicleModel = this.mVehicleModel
            if  (VehicleModel != null)  {
                    val p = VehicleModel.userLicenseStateStateControl
                    if  (p != null) {
                            p.state.setValue(PresentationValidButton(true))
                            p.selectedIndex = selectedIndex
                    }
            }
        }

        /**
         * The flags are copied and cleared under the lock first, so a setter that runs mid-bind
         * leaves a bit for the next pass. Example: after setLabels alone the copy is 0x8. Masking
         * with 0x18 gives 0x8, while 0x12 and 0x14 both give 0, so only the spinner options are
         * rewritten.
         */
        override fun executeBindings() {
                var dirtyFlagsCopy: Long = 0.toLong()
            synchronized(this) {
                    dirtyFlagsCopy = dirtyFlags
                    dirtyFlags = 0
            }
            val VehicleListViewmodel = this.mVehicleState
            val vehicleModelVehicleModel = this.mVehicleModel
            val vehicleModelLabels = this.mLabels
                var vehicleListViewmodelIsValidButton = false 
            if  (((dirtyFlagsCopy and 0x12) != 0L) && VehicleListViewmodel != null) {
                    vehicleListViewmodelIsValidButton = VehicleListViewmodel.isValidButton
            }
                var vehicleModelLicenseStateControlSelectedIndex: Int? = null
            if  (((dirtyFlagsCopy and 0x14) != 0L) && vehicleModelVehicleModel != null) {
                    val vehicleModelLicenseStateControl = vehicleModelVehicleModel.userLicenseStateStateControl
                    if  (vehicleModelLicenseStateControl != null) {
                            vehicleModelLicenseStateControlSelectedIndex = vehicleModelLicenseStateControl.selectedIndex
                    }
            }
            if  ((dirtyFlagsCopy and 0x10L) != 0L) {
                    BindingAdapters.setOnClick(actionButton, callbackOnClick)
                    BindingAdapters.setEnabled(rootLayout, true)
                    footerPanel.hint = getRoot().resources.getString(R.string.hint_user_cnh_state)
                    footerPanel.selectionListener = spinnerListener
                    footerPanel.value = getRoot().resources.getString(R.string.title_user_cnh_state)
            }
            if  ((dirtyFlagsCopy and 0x12) != 0L) {
                actionButton.applyEnabledAlpha(vehicleListViewmodelIsValidButton)
            }
            if  ((dirtyFlagsCopy and 0x18) != 0L) {
                    footerPanel.options = vehicleModelLabels
            }
            if  ((dirtyFlagsCopy and 0x14) != 0L) {
                    footerPanel.selectedIndex = vehicleModelLicenseStateControlSelectedIndex
            }
            executeBindingsOn(footerPanel)
        }
        val callbackOnClick: View.OnClickListener = ClickHandler(this, 2)
        val spinnerListener: SpinnerSelectionListener = ValidatedClickHandler(this, 1)
    /**
     * Clears the mapping tags on the bound views and registers the footer as a contained binding,
     * so its changes reach onFieldChange. It then tags the root and schedules the first full bind.
     * The listeners above are already assigned by this point.
     */
    init  {
            actionButton.setTag(null)
            rootLayout.setTag(null)
            scrollView.setTag(null)
            setContainedBinding(footerPanel)
            setRootTag(view)
            invalidateAll()
    }
}
