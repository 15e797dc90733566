/*
 * Binds a spinner selection page to a presentation item, a TruckRegisterViewModel and a list of
 * labels. Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * pushes the labels, the current index and the button state into the included footerBinding, then
 * flushes that binding in the same pass. Picking an item only records it as currentIndex. The
 * button's onClick then either confirms it into selectedIndex or emits EmptyTruckStateEvent.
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
import app.freight.truck2.TruckStateViewModel
import app.registration.ShowDefaultStateAction
import app.registration.TruckRegisterViewModel
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import callback.ValidatedClickHandler
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

open class TruckRenavamStateBinding : PageListBinding2, ValidatedClickHandler.OnClickListener, ClickHandler.Listener {
    /**
     * Bits: 1 means the footer binding changed, 2 page item, 4 page data, 8 labels and 16 full
     * invalidation. Masks 18, 20 and 24 each pair one variable with bit 16.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills six slots: slot 3 from the included spinner layout and slots 4 and 5 from
     * the guidelines, as set up in the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(
                bindingComponent, root, 1, bindings[2] as ProgressButton, bindings[1] as ConstraintLayout,
                bindings[4] as Guideline, bindings[5] as Guideline, bindings[0] as NestedScrollView,
                bindings[3] as SpinnerFormBinding
            ) {
        progressButton.setTag(null)
        rootLayout.setTag(null)
        scrollView.setTag(null)
        // Makes this binding the container of footerBinding, so a rebind requested by the child is
        // routed through this one.
        setContainedBinding(footerBinding)
        setRootTag(root)
        mSpinnerListener = ValidatedClickHandler(this, 1)
        mClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    private val mSpinnerListener: MaterialSpinner.SpinnerSelectionListener
    private val mClickListener: View.OnClickListener

    /**
     * The elvis branch runs only when currentIndex is null, because also returns the non-null
     * index. Example: currentIndex = 2 sets selectedIndex = 2, runs ShowDefaultStateAction and
     * tracks VALID. A null index emits EmptyTruckStateEvent and tracks INVALID.
     */
    final override fun onClick(viewId: Int, view: View) {
        val viewModel = mPageData
        viewModel?.also { vm ->
            val onSelectionConfirmed = ShowDefaultStateAction(vm)
            val control = vm.truckTractorRenavamStateControl
            control.currentIndex?.also { index ->
                control.selectedIndex = index
                onSelectionConfirmed()
                control.trackConfirmClick(Validator.ValidationError.VALID)
            } ?: control.run {
                events.emit(TruckStateViewModel.TruckStateEvent.EmptyTruckStateEvent)
                trackConfirmClick(Validator.ValidationError.INVALID)
            }
        }
    }

    /**
     * A pick enables the button through stateLiveData and stores the position only as
     * currentIndex; selectedIndex waits for the confirm click.
     */
    final override fun onItemSelected(spinnerId: Int, position: Int, text: String?) {
        val viewModel = mPageData
        if (viewModel != null) {
            val control = viewModel.truckTractorRenavamStateControl
            if (control != null) {
                control.stateLiveData.value = (TruckStateViewModel.TruckStatePresentation(true))
                control.currentIndex = position
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var options: List<String>? = null
        var index: Int? = null
        val summary = mPageItem
        val details = mPageData
        val labelList = mLabels
        var validButton = false
        if (dirtyFlags and 18L != 0L && summary != null) {
            validButton = summary.validButton
        }
        // The spinner index comes from currentIndex and is read only when page data is set or on a
        // full pass; onItemSelected sets no bit here.
        if (dirtyFlags and 20L != 0L) {
            val control = details?.truckTractorRenavamStateControl
            if (control != null) {
                index = control.currentIndex
            }
        }
        if (dirtyFlags and 24L != 0L) {
            options = labelList
        }
        // Bit 16 alone comes only from invalidateAll, so the click and selection listeners, hint
        // and title are set once per full invalidation.
        if (dirtyFlags and 16L != 0L) {
            BindingAdapters.setOnClick(progressButton, mClickListener)
            BindingAdapters.setEnabled(rootLayout, true)
            footerBinding.hint = root.resources.getString(R.string.hint_truck_tractor_renavam_state)
            footerBinding.selectionListener = mSpinnerListener
            footerBinding.value = root.resources.getString(R.string.title_truck_tractor_renavam_state)
        }
        if (dirtyFlags and 18L != 0L) {
            progressButton.applyEnabledAlpha(validButton)
        }
        if (dirtyFlags and 24L != 0L) {
            footerBinding.options = options
        }
        if (dirtyFlags and 20L != 0L) {
            footerBinding.selectedIndex = index
        }
        // Runs unconditionally, so values just pushed into footerBinding reach its views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(footerBinding)
    }

    /**
     * Also true while the included binding has work pending, so callers wait for both.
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
        // Invalidating the child too makes the first pass rebuild the spinner fully.
        footerBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObject: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeFooterBinding(localFieldObject as SpinnerFormBinding, fieldId)
            else -> false
        }
    }

    /**
     * No block in executeBindings tests bit 1; setting it just keeps hasPendingBindings true until
     * the next pass. Other field ids return false.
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

    override fun setPageItem(Page: TruckStateViewModel.TruckStatePresentation?) {
        mPageItem = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setLabels(Labels: List<String>?) {
        mLabels = Labels
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(165)
        super.requestRebind()
    }

    /**
     * Passes the owner to footerBinding, so any LiveData bound inside the spinner layout observes
     * with the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerBinding.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            125 -> {
                setPageItem(value as TruckStateViewModel.TruckStatePresentation?)
            }
            195 -> {
                setPageData(value as TruckRegisterViewModel?)
            }
            165 -> {
                setLabels(value as List<String>?)
            }
            else -> return false
        }
        return true
    }

    override fun setPageData(PageData: TruckRegisterViewModel?) {
        mPageData = PageData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)
        private val sViewsWithIds: SparseIntArray

        init {
            // The included spinner layout sits under the view at index 1 and binds to slot 3,
            // matching bindings[3] in the constructor.
            sIncludes.setIncludes(1,
                arrayOf("view_material_spinner_title"),
                intArrayOf(3),
                intArrayOf(R.layout.view_material_spinner_title))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.guideline_left, 4)
            sViewsWithIds.put(R.id.guideline_right, 5)
        }
    }
}
