/*
 * Wires a two-button photo screen to a view model and a photo file, and routes the two button
 * clicks back into that model. The private constructor takes the 8-slot view array from
 * `mapBindings` and passes slots 1–7 to the superclass. It then clears view tags and creates one
 * `ClickHandler` per button. Its closing `invalidateAll` sets bit 0x8, so the first
 * `executeBindings` attaches both click listeners and enables both buttons. The setters only store
 * a value, mark a dirty bit and request a rebind. `onClick` reads the stored model and file when a
 * button is pressed, so the order of setter calls does not matter.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import callback.ClickHandler
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import java.io.File
import kotlinx.coroutines.launch

class OcrCrlvBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : ProfilePhotoBinding(bindingComponent, root, 0,
        bindings[1] as AppCompatButton?,
        bindings[2] as AppCompatButton?,
        bindings[5] as ConstraintLayout?,
        bindings[6] as Guideline?,
        bindings[7] as Guideline?,
        bindings[4] as AppCompatImageView?,
        bindings[3] as AppCompatTextView?), ClickHandler.Listener {
    /**
     * Starts with every bit set, and the init block narrows it to 0x8 through `invalidateAll`.
     */
    var mDirtyFlags: Long = -1

    val mCallbackO1: View.OnClickListener
    val mCallbackO2: View.OnClickListener

    init {
        cancelButton.tag = null
        confirmButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        // listeners
        mCallbackO1 = ClickHandler(this, 1)
        mCallbackO2 = ClickHandler(this, 2)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) {
            return true
        } }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for any id other than 49, 125 or 195, so the caller can tell an unknown
     * variable apart.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (49 == variableId) {
            setPhotoFile(variable as File?)
        } else if (125 == variableId) {
            // the option is only type-checked; it is not bound
            variable as SyriRioRegisterViewModel.LoadState?
        } else if (195 == variableId) {
            setPhotoSource(variable as SyriRioRegisterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPhotoFile(photoFile: File?) {
        this.mPhotoFile = photoFile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // `executeBindings` tests only bit 0x8, so the 0x1 bit set here just keeps
        // `hasPendingBindings` true until the next pass clears it.
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    override fun setPhotoSourceOption(photoSourceOption: SyriRioRegisterViewModel.LoadState?) {
    }

    override fun setPhotoSource(photoSource: SyriRioRegisterViewModel?) {
        this.mPhotoSource = photoSource
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // queues a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x8L != 0L) {
            BindingAdapters.setOnClick(cancelButton, mCallbackO1)
            BindingAdapters.setButtonEnabled(cancelButton, true)
            BindingAdapters.setOnClick(confirmButton, mCallbackO2)
            BindingAdapters.setButtonEnabled(confirmButton, true)
        }
    }

    // Listener Stub Implementations
    override fun onClick(sourceId: Int, callbackArg: View) {
        // On `cancelButton`, the model queues `SkipEvent`, shows loading and uploads the file
        // captured at click time, which may be null. If no model is set, the click does nothing.
        if (sourceId == 1) {
            val model = mPhotoSource
            val photoFile = mPhotoFile
            if (model != null) {
                model.events.pending(SyriRioRegisterViewModel.Event.SkipEvent)
                model.showLoading()

                // The upload runs in the model's own scope, so it is tied to the model's lifetime
                // rather than this binding's.
                model.viewModelScope.launch {
                    model.uploadCrlv(photoFile)
                }
            }
        } else if (sourceId == 2) {
            val model = mPhotoSource
            if (model != null)
                // On `confirmButton`, the picker title comes from that button's resources. If no
                // model is set, nothing happens.
                model.openDocumentPicker(confirmButton.resources.getString(R.string.ocr_crlv_photo_title))
        }
    }

    companion object {
        /**
         * Maps layout view ids to slots 3–7 of the view array for views that have no binding tag.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_title, 3)
            sViewsWithIds.put(R.id.iv_result, 4)
            sViewsWithIds.put(R.id.cl_buttons, 5)
            sViewsWithIds.put(R.id.guideline_left, 6)
            sViewsWithIds.put(R.id.guideline_right, 7)
        }
    }
}
