/*
 * Binds a spinner selection page to a PresentationValidButton summary, a UserDataReviewViewModel
 * and a list of labels, acting through userRgStateControl. Setters set one bit each and request a
 * rebind. executeBindings fills the included footerBinding and flushes it in the same pass. A pick
 * writes selectedIndex at once, so the confirm click in onClick only checks that some index was
 * chosen before running MotherNameValidatedEmitter.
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
import app.presentation.model.PresentationValidButton
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import callback.ValidatedClickHandler
import app.userdata.review.MotherNameValidatedEmitter
import app.userdata.review.UserDataReviewViewModel
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import syririo.register.RgStateViewModel

open class UserRgStateBinding : SummaryListBinding, ClickHandler.Listener, ValidatedClickHandler.OnClickListener {
    /**
     * Bits: 1 footer binding, 2 summary, 4 details, 8 labels and 16 full invalidation. The -1 is
     * replaced by 16 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?> ) :
            super(
                bindingComponent,
                root,
                1,
                bindings[2] as ProgressButton,
                bindings[1] as ConstraintLayout,
                bindings[4] as Guideline,
                bindings[5] as Guideline,
                bindings[0] as NestedScrollView,
                bindings[3] as SpinnerFormBinding
            ) {
        progressButton.setTag(null)
        rootLayout.setTag(null)
        scrollView.setTag(null)
        setContainedBinding(footerBinding)
        setRootTag(root)
        // ClickHandler id 2 is the button and ValidatedClickHandler id 1 is the spinner. The
        // callbacks ignore these ids because each kind has one source.
        mClickListener = ClickHandler(this, 2)
        mSpinnerListener = ValidatedClickHandler(this, 1)
        invalidateAll()
    }

    private val mClickListener: View.OnClickListener
    private val mSpinnerListener: MaterialSpinner.SpinnerSelectionListener

    /**
     * With an index chosen, runs MotherNameValidatedEmitter and tracks VALID; with selectedIndex
     * null, emits SelectionRequired and tracks INVALID. The elvis branch cannot also run after a
     * success, since also returns the non-null index.
     */
    final override fun onClick(viewId: Int, view: View) {
        details?.also { details ->
            val viewModel = details.userRgStateControl
            val confirmRg = MotherNameValidatedEmitter(details)
            viewModel.selectedIndex?.also {
                confirmRg()
                viewModel.trackConfirmClick(Validator.ValidationError.VALID)
            } ?: run {
                viewModel.events.emit(RgStateViewModel.RgStateEvent.SelectionRequired)
                viewModel.trackConfirmClick(Validator.ValidationError.INVALID)
            }
        }
    }

    /**
     * Enables the button through states and stores the position straight into selectedIndex, which
     * onClick checks. Example: picking position 0 stores 0, a non-null index, so the confirm takes
     * the valid path.
     */
    final override fun onItemSelected(spinnerId: Int, position: Int, text: String?) {
        val viewModel = details
        if (viewModel != null) {
            val control = viewModel.userRgStateControl
            if (control != null) {
                control.states.setValue(PresentationValidButton(true))
                control.selectedIndex = position
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val summary = summary
        val details = details
        val options = labels
        var isValidButton = false
        // Mask 18 is the summary bit or bit 16; with no summary, the button gets false.
        if (dirtyFlags and 18L != 0L && summary != null) {
            isValidButton = summary.isValidButton
        }
        var selectedIndex: Int? = null
        // Mask 20 covers new details and full passes. A pick alone sets no bit, so the spinner
        // index is re-read only then.
        if (dirtyFlags and 20L != 0L) {
            details?.userRgStateControl?.also { viewModel ->
                selectedIndex = viewModel.selectedIndex
            }
        }
        // Static setup: the listeners, hint and title strings are applied only when invalidateAll
        // set bit 16.
        if (dirtyFlags and 16L != 0L) {
            BindingAdapters.setOnClick(progressButton, mClickListener)
            BindingAdapters.setEnabled(rootLayout, true)
            footerBinding.hint = root.resources.getString(R.string.hint_user_rg_state)
            footerBinding.selectionListener = mSpinnerListener
            footerBinding.value = root.resources.getString(R.string.title_user_rg_state)
        }
        if (dirtyFlags and 18L != 0L) {
            progressButton.applyEnabledAlpha(isValidButton)
        }

        if (dirtyFlags and 24L != 0L) {
            footerBinding.options = options
        }

        if (dirtyFlags and 20L != 0L) {
            footerBinding.selectedIndex = selectedIndex
        }
        // Flushes the child immediately, so the options and index just assigned are drawn in this
        // pass.
        ViewDataBinding.executeBindingsOn(footerBinding)
    }

    /**
     * Reports pending work in either this binding or footerBinding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (footerBinding.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        // Forces the included spinner to rebind everything on the next pass as well.
        footerBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObject: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> this.onChangeFooterBinding(localFieldObject as SpinnerFormBinding?, fieldId)
            else -> false
        }
    }

    /**
     * Only the all-properties id sets bit 1. No binding block tests that bit, so it just marks the
     * binding dirty until the next pass.
     */
    private fun onChangeFooterBinding(footerBinding: SpinnerFormBinding?, fieldId: Int): Boolean {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun setSummary(summary: PresentationValidButton?) {
        this.mSummary = summary
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setLabels(labels: List<String>?) {
        this.mLabels = labels
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(165)
        super.requestRebind()
    }

    /**
     * The included binding needs the same owner to observe any LiveData it binds.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Unknown ids return false, so another binding may claim the variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            125 -> {
                setSummary(value as PresentationValidButton?)
            }
            195 -> {
                setDetails(value as UserDataReviewViewModel?)
            }
            165 -> {
                setLabels(value as List<String>?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setDetails(details: UserDataReviewViewModel?) {
        this.mDetails = details
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {

        /**
         * Index 1 is the ConstraintLayout that holds the include, and the included binding lands
         * in slot 3 of six.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6).apply {
            setIncludes(
                1,
                arrayOf("view_material_spinner_title"),
                intArrayOf(3),
                intArrayOf(R.layout.view_material_spinner_title)
            )
        }

        /**
         * The guidelines take slots 4 and 5, the bindings the constructor casts to Guideline.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.guideline_left, 4)
            put(R.id.guideline_right, 5)
        }
    }
}
