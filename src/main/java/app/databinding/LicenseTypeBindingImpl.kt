/*
 * Binds the license category picker to a FreightLicenseViewState and a UserDataReviewViewModel,
 * with an included error card binding as footer. setSelection decides which of the loading, data
 * and error views show, and setUser supplies the category control whose selected index the option
 * view displays. User actions return through three listeners: the footer reloads categories, and
 * picking an option marks the view state as active data and stores the index. Confirm reports an
 * analytics event before emitting the validated signal. Footer changes arrive as local field 0,
 * and the footer's own pending work runs at the end of each pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler
import app.freight.license2.FreightLicenseCategoryViewModel.FreightLicenseViewState
import app.ui.binding3.BindingAdapters
import app.userdata.review.LicenseCategoryValidatedEmitter
import app.userdata.review.UserDataReviewViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

class LicenseTypeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SelectableListBinding(
    component,
    view,
    1,
    os[5] as ProgressButton,
    os[1] as ConstraintLayout,
    os[8] as Guideline,
    os[9] as Guideline,
    os[4] as CustomSelectOptionView,
    os[0] as NestedScrollView,
    os[3] as AppCompatTextView,
    os[2] as AppCompatTextView,
    os[7] as ButtonCardBinding
), ClickHandler.Listener, OptionSelectHandler.OnOptionSelectedCallback {
    /**
     * Pending-change bits under the instance lock. 0x1 is set by onChangeFooter and no mask below
     * tests it; the footer's own pass at the end covers that case.
     */
    var _dirtyFlags: Long = -1
    val progressBar: ProgressBar
    val firstClickListener: View.OnClickListener
    val optionListener: CustomSelectOptionView.OptionSelectedListener
    val secondClickListener: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds)
    )

    override fun onClick(sourceId: Int, v: View) {
        when (sourceId) {
            // Id 3 comes from the footer card, which is shown in the ERROR state, and reloads the
            // categories.
            3 -> mUser?.userLicenseCategoryControl?.loadCategories()
            2 -> mUser?.let { user ->
                val control = user.userLicenseCategoryControl
                val validated = LicenseCategoryValidatedEmitter(user)
                // Confirm is ignored until an option has been picked. With a selection, the event
                // carries the selected category as TYPE, and only then is the validated emitter
                // invoked.
                if (control.selectedIndex != null) {
                    val type = control.getSelectedCategory()
                    control.analytics.trackEvent(
                        AnalyticsEvent.IDENTITY_LICENSETYPE_CONFIRM_CLICK,
                        mapOf(EventParam.TYPE to type)
                    )
                    validated.invoke()
                }
            }
        }
    }

    override fun onOptionSelected(sourceId: Int, index: Int) {
        mUser?.also { user ->
            user.userLicenseCategoryControl?.also { control ->
                val viewState = control.viewState
                // The DATA value gets isActive = true before it is posted. executeBindings uses
                // isActive to show the confirm button, so picking any option reveals it.
                val state = FreightLicenseViewState.DATA
                state.isActive = true
                viewState.setValue(state)
                control.selectedIndex = index
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var buttonVisible = false
        var dataVisible = false
        var loadingProgress = false
        var buttonEnabled = false
        var buttonText: String? = null
        var selectedIndex: Int? = null
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val selection = mSelection
        val user = mUser
        // 0x2: selection changed, 0x4: user changed, 0x8: initial bind
        if (dirtyFlags and 0xaL != 0L) {
            buttonVisible = selection === FreightLicenseViewState.ERROR
            dataVisible = selection === FreightLicenseViewState.DATA
            loadingProgress = selection === FreightLicenseViewState.LOADING
            dirtyFlags = dirtyFlags or if (buttonVisible) 32L else 16L
            if (selection != null) {
                buttonText = selection.errorMessage
                buttonEnabled = selection.isActive
            }
        }
        // The selected index is read only when a user is set or on a full rebind; later changes to
        // the control's index are not observed here.
        if (dirtyFlags and 0xcL != 0L) {
            val control = user?.userLicenseCategoryControl
            if (control != null) {
                selectedIndex = control.selectedIndex
            }
        }
        if (dirtyFlags and 8L != 0L) {
            BindingAdapters.setOnClick(confirmButton, secondClickListener)
            BindingAdapters.setEnabled(rootLayout, true)
            optionView.setListener(optionListener)
            footer.setClickListener(firstClickListener)
        }
        if (dirtyFlags and 0xaL != 0L) {
            BindingAdapters.setVisible(confirmButton, buttonEnabled)
            BindingAdapters.setVisible(progressBar, loadingProgress)
            BindingAdapters.setVisible(headerText, dataVisible)
            BindingAdapters.setVisible(subtitleText, dataVisible)
            // The footer is an included binding, so the visibility of its root view is set
            // directly.
            footer.root.visibility = if (buttonVisible) View.VISIBLE else View.GONE
            footer.setTitle(buttonText)
        }
        if (dirtyFlags and 0xcL != 0L) {
            optionView.setSelectedPosition(selectedIndex)
        }
        // Runs the footer's own pending bindings after its title, listener and visibility were set
        // above.
        ViewDataBinding.executeBindingsOn(footer)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the footer also counts as pending for this binding.
        return if (footer.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) { _dirtyFlags = 8L }
        footer.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeFooter(`object` as ButtonCardBinding?, fieldId)
            else -> false
        }
    }

    private fun onChangeFooter(FooterButtonCard: ButtonCardBinding?, fieldId: Int): Boolean {
        // Field id 0 stands for any change in the footer binding; only that marks bit 0x1 and
        // returns true to schedule a pass.
        if (fieldId == 0) {
            synchronized(this) { _dirtyFlags = _dirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Forwards the owner so the footer's lifecycle-aware bindings follow the same owner as this
     * binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footer.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (125 == variableId) {
            setSelection(variable as FreightLicenseViewState?)
        } else if (195 == variableId) {
            setUser(variable as UserDataReviewViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setSelection(selection: FreightLicenseViewState?) {
        mSelection = selection
        synchronized(this) { _dirtyFlags = _dirtyFlags or 2L }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setUser(user: UserDataReviewViewModel?) {
        mUser = user
        synchronized(this) { _dirtyFlags = _dirtyFlags or 4L }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // View slot 1 includes the error card layout, whose binding fills slot 7 and becomes
            // footer.
            sIncludes.setIncludes(
                1, arrayOf("view_page_error"), intArrayOf(7),
                intArrayOf(R.layout.view_page_error)
            )
            sViewsWithIds = SparseIntArray()
            // The guidelines are found by id into slots 8 and 9; the 10 slots match the count
            // passed to mapBindings.
            sViewsWithIds.put(R.id.guideline_left, 8)
            sViewsWithIds.put(R.id.guideline_right, 9)
        }
    }

    init {
        this.confirmButton.tag = null
        this.rootLayout.tag = null
        // The progress bar is held here rather than in the superclass and is shown only for the
        // LOADING state.
        this.progressBar = os[6] as ProgressBar
        progressBar.tag = null
        this.optionView.tag = null
        this.scrollView.tag = null
        this.headerText.tag = null
        this.subtitleText.tag = null
        // Registers footer as local field 0 so that its changes arrive through onFieldChange.
        setContainedBinding(this.footer)
        setRootTag(view)
        // Ids 3 and 2 must match the branches in onClick; onOptionSelected does not look at its
        // id.
        firstClickListener = ClickHandler(this, 3)
        optionListener = OptionSelectHandler(this, 1)
        secondClickListener = ClickHandler(this, 2)
        invalidateAll()
    }
}
