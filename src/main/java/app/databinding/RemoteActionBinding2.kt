/*
 * Binds a change-phone-number layout to two variables: a ChangePhoneNumberViewModel and a
 * RemoteAction. The layout holds a remote action button, an icon, two texts, two guidelines and an
 * included toolbar. Each setter stores its variable, ORs a bit into mDirtyFlags under this
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose bits are set, and then runs the toolbar's own bindings. Button callbacks
 * come back through actionListener to onRemoteAction, which reads the stored view model, so
 * setViewState must have been given a model before a WhatsApp action has any effect.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import callback.RemoteActionListenerImpl
import app.changephonenumber.presentation.ChangePhoneNumberViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton

/**
 * The included toolbar at slot 2 is exposed as footerInclude.
 */
class RemoteActionBinding2 internal constructor(bindingComponent: DataBindingComponent?,
                                                root: View,
                                                bindings: Array<Any?>) : RemoteActionBinding(bindingComponent,
        root,
        1,
        bindings[1] as RemoteActionButton?,
        bindings[6] as Guideline?,
        bindings[7] as Guideline?,
        bindings[3] as AppCompatImageView?,
        bindings[5] as TextView?,
        bindings[4] as TextView?,
        bindings[2] as ToolbarBinding3?), RemoteActionListenerImpl.RemoteActionHandler {

    /**
     * Dirty bits: 0x1 footerInclude changed, 0x2 viewState set, 0x4 remoteAction set, 0x8 full rebind.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Built once in init with this binding as handler, so button callbacks reach onRemoteAction;
     * it is installed on the button only during a full rebind.
     */
    @JvmField
    val actionListener: RemoteActionButton.RemoteActionListener

    init {
        this.actionListener = RemoteActionListenerImpl(this, 1)
        this.actionButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        // Registering the toolbar as a child binding is what routes its field changes into
        // onFieldChange as local field 0.
        setContainedBinding(footerInclude)
        setRootTag(root)
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings runs the
        // one-time setup.
        invalidateAll()
    }

    /**
     * Maps the inflated tree into 8 slots: slot 2 comes from the include table, slots 3 to 7 are
     * found by view id and the rest by layout tag.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component,
            view,
            ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

    /**
     * Overwrites the flags rather than ORing them, because 0x8 alone satisfies every mask in
     * executeBindings; the toolbar is invalidated as well so it refreshes on the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        footerInclude.invalidateAll()
        requestRebind()
    }

    /**
     * The lock is released before the toolbar is asked, so the toolbar check runs outside this
     * object's monitor.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes id 195 to setViewState and id 137 to setRemoteAction; any other id returns false,
     * which tells the caller the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            195 -> {
                setViewState(variable as ChangePhoneNumberViewModel?)
                return true
            }
            137 -> {
                setRemoteAction(variable as RemoteAction?)
                return true
            }
        }
        return false
    }

    override fun setRemoteAction(remoteAction: RemoteAction?) {
        this.mRemoteAction = remoteAction
        synchronized(this) {
            mDirtyFlags =
                    mDirtyFlags or 0x4
        }
        notifyPropertyChanged(137)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is not tested by any branch of executeBindings, so setting the view state changes no
     * view; the model is only read later by onRemoteAction.
     */
    override fun setViewState(viewState: ChangePhoneNumberViewModel?) {
        this.mViewState = viewState
        synchronized(this) {
            mDirtyFlags =
                    mDirtyFlags or 0x2
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerInclude.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local field 0 is the footerInclude toolbar binding.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return toolbar(`object` as ToolbarBinding3, fieldId)
        }
        return false
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true; other ids are ignored.
     */
    private fun toolbar(Toolbar: ToolbarBinding3, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags =
                        mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs while views update
        // sets fresh bits and triggers another pass instead of being lost.
        val mDirtyFlagsLocal = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val remoteAction = this.mRemoteAction
        if (mDirtyFlagsLocal and 0x8L != 0L) {
            this.actionButton.setActionListener(actionListener)
            footerInclude.setTitle(getRoot().getResources().getString(R.string.change_phone_number_toolbar_title))
        }
        // Example: after setRemoteAction the flags are 0x4, and 0x4 and 0xc is nonzero, so the
        // button is updated; with flags 0x2 the result is 0 and the button is skipped.
        if (mDirtyFlagsLocal and 0xcL != 0L) {
            this.actionButton.setRemoteAction(remoteAction)
        }
        ViewDataBinding.executeBindingsOn(footerInclude)
    }

    /**
     * Acts only for a non-null model and a WHATSAPP action: it emits OpenWhatsApp with the
     * action's target and logs the click. Any other type, or a null action or model, does nothing.
     */
    override fun onRemoteAction(index: Int, action: RemoteAction?) {
        val vm = mViewState
        if (vm != null
                && action?.type == RemoteActionType.WHATSAPP) {
            vm.events.setValue(ChangePhoneNumberViewModel.Event.OpenWhatsApp(action.to))
            vm.analytics.trackEvent(AnalyticsEvent.FORGOTPASS_WRONGNUMBER_WHATSAPP_CLICK)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes =
                    ViewDataBinding.IncludedLayouts(8)
            // Slot 2 of the root layout (index 0) is the included view_toolbar_gradient.
            sIncludes.setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(2),
                intArrayOf(R.layout.view_toolbar_gradient))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_icon, 3)
            sViewsWithIds.put(R.id.tv_title, 4)
            sViewsWithIds.put(R.id.tv_description, 5)
            sViewsWithIds.put(R.id.guideline_left, 6)
            sViewsWithIds.put(R.id.guideline_right, 7)
        }
    }
}
