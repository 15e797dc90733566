/*
 * Binds a spinner form field to nine variables: a hint label, an optional icon, a required marker
 * (icPrev) and a CustomSpinner filled from a string list. Each setter stores its value, sets one
 * dirty bit from 0x1 to 0x100 and requests a rebind; 0x200 means a full refresh from
 * invalidateAll. executeBindings copies and clears the bits under a lock, then tests masks that
 * combine a variable's bit with 0x200. A view therefore updates only when one of its inputs
 * changed or everything is refreshed. The visible flag drives enablement, alpha and the marker's
 * tint, and the hint resource is applied through a runnable posted to the spinner.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.BindingAdapters
import app.ui.binding3.KeyboardCloseTouchListener
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.CustomSpinner
import app.ui.util.SpinnerItemListener
import app.ui.util.SpinnerItemSelectedListener
import app.ui.util.SpinnerSelectRunnable

/**
 * Casts the five mapped views. With no includes and no id-only views, mapBindings gets null for
 * both tables.
 */
open class SpinnerBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>)
    : SpinnerFieldBinding(component, view, 0, bindings[4] as AppCompatImageView, bindings[2] as AppCompatImageView, bindings[3] as CustomSpinner, bindings[1] as TextView) {
    /**
     * Starts at -1 until init's invalidateAll sets it to 0x200. Bits 0x1 to 0x100 follow the
     * setter order below: hint, required, options, model, title, icon, visible, hint resource,
     * icon resource.
     */
    var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    init {
        icPrev.tag = null
        iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        spinner.tag = null
        hintView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200, which every mask in executeBindings
                // includes, so nothing is skipped.
                mDirtyFlags = 0x200
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id. The required flag is handled inline rather than through a setter,
     * but follows the same steps: bit 0x2, property notice and rebind. Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (160 == variableId) {
            setHint(variable as String?)
        }
        else if (150 == variableId) {
            this.mRequired = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(150)
            super.requestRebind()
         }
        else if (45 == variableId) {
            setOptions(variable as MutableList<kotlin.String>?)
         }
        else if (112 == variableId) {
            setSpinnerModel(variable as SpinnerItemListener?)
         }
        else if (80 == variableId) {
            setTitleRes(variable as Int?)
         }
        else if (64 == variableId) {
            setIcon(variable as Drawable?)
         }
        else if (159 == variableId) {
            setVisible(variable as Boolean?)
         }
        else if (162 == variableId) {
            setHintRes(variable as Int?)
         }
        else if (81 == variableId) {
            setIconRes(variable as Int?)
         }
        else {
            variableSet = false
        }
            return variableSet;
    }

    override fun setHint(Hint: String?) {
        this.mHint = Hint
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(160)
        super.requestRebind()
    }
    override fun setOptions(Options: MutableList<kotlin.String>?) {
        this.mOptions = Options
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }
    override fun setSpinnerModel(SpinnerModel: SpinnerItemListener?) {
        this.mSpinnerModel = SpinnerModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(112)
        super.requestRebind()
    }
    override fun setTitleRes(TitleRes: Int?) {
        this.mTitleRes = TitleRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(80)
        super.requestRebind()
    }
    override fun setIcon(Icon: Drawable?) {
        this.mIcon = Icon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }
    override fun setVisible(Visible: Boolean?) {
        this.mVisible = Visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(159)
        super.requestRebind()
    }
    override fun setHintRes(HintRes: Int?) {
        this.mHintRes = HintRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(162)
        super.requestRebind()
    }
    override fun setIconRes(IconRes: Int?) {
        this.mIconRes = IconRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(81)
        super.requestRebind()
    }
    /**
     * The flags are copied and cleared under the lock, so a setter called during this pass
     * schedules the next pass. All inputs are read once, up front, from the stored fields.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var hintRequired: Boolean = false
        val hint: String? = this.mHint
        val isRequired: Boolean? = this.mRequired
        val loanOpcoes: MutableList<kotlin.String>? = this.mOptions
        val swapItens: SpinnerItemListener? = this.mSpinnerModel
        val numTitleRes: Int? = this.mTitleRes
        val icon: Drawable? = this.mIcon
        val isVisible: Boolean? = this.mVisible
        val numHintRes: Int? = this.mHintRes
        val numIconRes: Int? = this.mIconRes
        var isEnabled: Boolean = true
        var isEnabledViewAlpha: Float = 0f
        var isIcPrev: Int = 0

        // The hint label is shown whenever the hint is non-null, even if it is empty.
        if ((dirtyFlags and 0x201L) != 0L) {
            hintRequired = hint != null
        }
        if ((dirtyFlags and 0x202L) != 0L) {
            val requiredRequiredNull = (isRequired == null)
            if ((dirtyFlags and 0x202L) != 0L) {
                if (requiredRequiredNull) {
                        dirtyFlags = dirtyFlags or 0x800
                }
                else {
                        dirtyFlags = dirtyFlags or 0x400
                }
            }
        }
        // The icon view is shown only when a drawable is set.
        val isIconRequired = if ((dirtyFlags and 0x220L) != 0L) icon != null else false
        if ((dirtyFlags and 0x240L) != 0L) {
            val requiredVisibleNull = (isVisible == null)
            if ((dirtyFlags and 0x240L) != 0L) {
                if (requiredVisibleNull) {
                        dirtyFlags = dirtyFlags or 0x8000
                }
                else {
                        dirtyFlags = dirtyFlags or 0x4000
                }
            }
        }
        // a missing "required" value counts as required
        val isRequiredBooleanValue = if ((dirtyFlags and 0x202L) != 0L) isRequired == null || isRequired else false
        if ((dirtyFlags and 0x240L) != 0L) {
            // a missing "visible" value counts as enabled
            if (isVisible != null) {
                isEnabled = isVisible
            }
            if ((dirtyFlags and 0x240L) != 0L) {
                if(isEnabled) {
                        dirtyFlags = dirtyFlags or 0x2000L
                        dirtyFlags = dirtyFlags or 0x20000
                }
                else {
                        dirtyFlags = dirtyFlags or 0x1000L
                        dirtyFlags = dirtyFlags or 0x10000
                }
            }
            // Enabled means alpha 1f and an orange tint on icPrev. Visible = false dims the
            // spinner to 0.5f, tints icPrev lightGrey and turns off clicks.
            isEnabledViewAlpha = if(isEnabled) 1f else 0.5f
            isIcPrev = ViewDataBinding.getColorFromResource(this.icPrev, if (isEnabled) R.color.orange else R.color.lightGrey)
        }
        else {
            // These values never reach a view, because the block that applies them checks the same
            // 0x240 mask.
            isEnabled = false
            isEnabledViewAlpha = 0f
        }
        if ((dirtyFlags and 0x240L) != 0L) {
            // The tint needs API 21 and the alpha API 11, so older devices skip those steps but
            // still get the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icPrev.imageTintList = Converters.convertColorToColorStateList(isIcPrev)
            }
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.spinner.alpha = isEnabledViewAlpha
            }
            this.spinner.isEnabled = isEnabled
            this.spinner.isClickable = isEnabled
        }
        if ((dirtyFlags and 0x202L) != 0L) {
            // Required = false hides icPrev, while null or true shows it.
            BindingAdapters.setVisible(this.icPrev, isRequiredBooleanValue)
        }
        if ((dirtyFlags and 0x220L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon)
            BindingAdapters.setVisible(this.iconView, isIconRequired)
        }
        if ((dirtyFlags and 0x200L) != 0L) {
            // The touch listener is attached only on a full refresh, not when a single variable
            // changes.
            this.spinner.setOnTouchListener(KeyboardCloseTouchListener(this.spinner))
        }
        if ((dirtyFlags and 0x280L) != 0L) {
            if (numHintRes != null) {
                // Posting defers the selection until this pass has returned, after the adapter
                // below has been set. A null hint resource leaves the current selection alone.
                this.spinner.post(SpinnerSelectRunnable(numHintRes, this.spinner))
            }
        }
        if ((dirtyFlags and 0x208L) != 0L) {
            if (swapItens == null) {
                // A null model removes the old listener, so a replaced model stops receiving
                // selections.
                this.spinner.onItemSelectedListener = null
            }
            else {
                this.spinner.onItemSelectedListener = SpinnerItemSelectedListener(this.spinner, swapItens)
            }
        }
        // The adapter is rebuilt when the options, the title resource or the icon resource change.
        // Null options keep the current adapter.
        if ((dirtyFlags and 0x314L) != 0L) {
            if (loanOpcoes != null) {
                // numIconRes is used as the item layout and numTitleRes as the drop-down layout,
                // each falling back to a default layout when null.
                val adapter = ArrayAdapter(this.spinner.context, numIconRes ?: R.layout.view_default_spinner_item, loanOpcoes)
                adapter.setDropDownViewResource(numTitleRes ?: R.layout.view_default_spinner_dropdown_item)
                this.spinner.adapter = adapter
            }
        }
        if ((dirtyFlags and 0x201L) != 0L) {
            TextViewBindingAdapter.setText(this.hintView, hint)
            BindingAdapters.setVisible(this.hintView, hintRequired)
        }
    }

    /**
     * Always returns false, so changes reported for observed fields never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
