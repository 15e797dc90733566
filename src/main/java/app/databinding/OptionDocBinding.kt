/*
 * Binds a document-option selection screen to a TruckRegisterViewModel (Option) and an
 * AnttDocPresentationState (OptionState). The presentation state drives the confirm button's
 * enabled look, and the view model's anttDocStateHolder supplies the selected row. Picking a row
 * in the option view updates the holder's presentation and index. Confirming maps that index to an
 * OptionDocRegistrated value and hands it to DocOptionSelected, or posts an EMPTY event when
 * nothing is chosen.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler
import app.registration.TruckRegisterViewModel
import app.registration.DocOptionSelected
import app.freight.truck.AnttDocStateHolder

/**
 * Bindings 4 and 5 are also kept as mboundView4 and mboundView5. 0 is passed as the observable
 * slot count, so onFieldChange never marks anything dirty.
 */
open class OptionDocBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : OptionListBinding(
    _bindingComponent, _root, 0,
    bindings[3] as ProgressButton,
    bindings[1] as ConstraintLayout,
    bindings[6] as Guideline,
    bindings[7] as Guideline,
    bindings[2] as CustomSelectOptionView,
    bindings[0] as NestedScrollView,
    bindings[5] as AppCompatTextView,
    bindings[4] as AppCompatTextView
), OptionSelectHandler.OnOptionSelectedCallback
, ClickHandler.Listener {

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS)
    )

    // Property initializers and init blocks run in declaration order, so these casts are done
    // before init clears their tags.
    val mboundView4 = bindings[4] as AppCompatTextView
    val mboundView5 = bindings[5] as AppCompatTextView
    // 0x1 is OptionState, 0x2 is Option and 0x4 is a full rebind; invalidateAll in init replaces
    // the initial -1 with 0x4.
    var mDirtyFlags: Long = -1L
    // Listeners
    val mCallback4: CustomSelectOptionView.OptionSelectedListener
    val mCallback3: View.OnClickListener

    init {
        this.confirmButton.setTag(null)
        this.mboundView4.setTag(null)
        this.optionView.setTag(null)
        this.mboundView5.setTag(null)
        setRootTag(_root)
        // The numbers 1 and 2 reach the handlers as _callbackId, which neither handler reads.
        mCallback4 = OptionSelectHandler(this, 1)
        mCallback3 = ClickHandler(this, 2)
        invalidateAll()
    }

    // runtime functions
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (125 == variableId) {
            setOptionState(variable as AnttDocStateHolder.AnttDocPresentationState?)
        }
        else if (195 == variableId) {
            setOption(variable as TruckRegisterViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }
    override fun setOptionState(OptionState: AnttDocStateHolder.AnttDocPresentationState?): Unit {
        this.mOptionState = OptionState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }
    override fun setOption(Option: TruckRegisterViewModel?): Unit {
        this.option = Option
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    public override fun executeBindings(): Unit {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val optionState = mOptionState
        val currentOption = option
        var optionStateValidButton: kotlin.Boolean = false
        // 0x5 and 0x6 each pair one variable bit with the full-rebind bit. Example: setOption sets
        // 0x2, so only the selected position is pushed; setOptionState sets 0x1, so only the
        // button state is pushed.
        val optionStateDirty = dirtyFlags and 0x5L
        if (optionStateDirty != 0L && optionState != null) {
                            // read optionState.validButton
                            optionStateValidButton = optionState.validButton
        }
        var optionDocSelectedIndex: Int? = null
        val optionDirty = dirtyFlags and 0x6L
        // A null view model or holder leaves the index null, and that null is passed on to
        // setSelectedPosition.
        if (optionDirty != 0L) {
                        val optionDoc = currentOption?.anttDocStateHolder
                        if (optionDoc != null) {
                            // read option.optionDoc.selectedIndex
                            optionDocSelectedIndex = optionDoc.selectedIndex
                        }
        }
        // Runs only on a full rebind: wires the confirm click, the title's container behaviour and
        // the option listener.
        if ((dirtyFlags and 0x4L) != 0L) {
                BindingAdapters.setOnClick(this.confirmButton, this.mCallback3)
                BindingAdapters.applyContainerBehavior(this.mboundView4, true)
                optionView.setListener(mCallback4)
        }
        if (optionStateDirty != 0L) {
                this.confirmButton.applyEnabledAlpha(optionStateValidButton)
        }
        if (optionDirty != 0L) {
                optionView.setSelectedPosition(optionDocSelectedIndex)
        }
    }
    // Only sets state on the holder, with presentation set before selectedIndex. The index is not
    // observed here, so the view's position is pushed again only on the next setOption or full
    // rebind.
    final override fun onOptionSelected(_callbackId: Int, position: Int): Unit {
        val currentOption = option
        if (currentOption != null) {
            val optionDoc = currentOption.anttDocStateHolder
            if (optionDoc != null) {
                    optionDoc.presentation.setValue(AnttDocStateHolder.AnttDocPresentationState(true))
                    optionDoc.selectedIndex = position
            }
        }
    }
    final override fun onClick(_callbackId: Int, _view: View?): Unit {
        val currentOption = option
        if (currentOption != null) {
            val optionDoc = currentOption.anttDocStateHolder
            val docOptionSelected = DocOptionSelected(currentOption)
            val selectedIndex = optionDoc.selectedIndex
            var unit: Unit? = null
            // selectedIndex is used as an ordinal of OptionDocRegistrated, so it must lie within
            // values() or the lookup throws.
            val registrated: OptionDocRegistrated? = if (selectedIndex == null) {
                null
            } else {
                OptionDocRegistrated.values()[selectedIndex]
            }
            if (registrated != null) {
                // unit becomes non-null only here, so the EMPTY event below fires exactly when
                // selectedIndex was null.
                docOptionSelected.invoke(registrated)
                unit = Unit
            }
            // nothing selected yet
            if (unit == null) {
                optionDoc.events.setValue(AnttDocStateHolder.AnttDocEvent.EMPTY)
            }
        }
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            // The title, subtitle and guidelines are found by id at indices 4 to 7; of these, only
            // index 4 gets a binding adapter.
            VIEW_IDS.put(R.id.tv_title_truck_owner, 4)
            VIEW_IDS.put(R.id.tv_subtitle_truck_owner, 5)
            VIEW_IDS.put(R.id.guideline_left, 6)
            VIEW_IDS.put(R.id.guideline_right, 7)
        }
    }
}
