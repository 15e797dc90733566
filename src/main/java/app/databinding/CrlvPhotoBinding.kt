/*
 * Binds a two-button photo layout to a SyriRioRegisterViewModel item and a File, tracking pending
 * work in a dirty-flag bit mask. Each setter stores its value, sets a bit and requests a rebind.
 * executeBindings clears the mask under a lock and acts only when the invalidateAll bit is set: it
 * then attaches the two ClickHandler listeners and shows both buttons. The item and the file are
 * never pushed into views; onClick reads them at click time, so the first button starts the CRLV
 * upload and the second opens the document picker.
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

import br.com.dalderia.R

import java.io.File

import kotlinx.coroutines.launch

import callback.ClickHandler
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.binding3.BindingAdapters

class CrlvPhotoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as AppCompatButton?,
    bindings[2] as AppCompatButton?,
    bindings[5] as ConstraintLayout?,
    bindings[6] as Guideline?,
    bindings[7] as Guideline?,
    bindings[4] as AppCompatImageView?,
    bindings[3] as AppCompatTextView?
), ClickHandler.Listener {

    /**
     * Pending work bits: 1 from setFile, 4 from setItem, 8 from invalidateAll. The mask starts at
     * -1 (all bits set) until the init block's invalidateAll replaces it with 8.
     */
    var mDirtyFlags = -1L
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    /**
     * mapBindings fills an 8-slot array in which sViewsWithIds fixes slots 3 to 7; the primary
     * constructor casts slots 1 to 7 into the superclass views, and init casts slot 0.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    init {
        firstButton.tag = null
        secondButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        // The source id is what onClick switches on: 1 for the first button, 2 for the second.
        firstClickListener = ClickHandler(this, 1)
        secondClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    // Source 1 uploads the CRLV photo, source 2 asks for a new photo.
    override fun onClick(sourceId: Int, callbackArg: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = mItem
                if (viewModel != null) {
                    viewModel.openDocumentPicker(secondButton.resources.getString(R.string.ocr_crlv_photo_title))
                }
            }
        } else {
            val viewModel = mItem
            // mFile may still be null here, and it is handed to uploadCrlv as it is.
            val crlv = mFile
            if (viewModel != null) {
                // The event and the loading indicator are issued before the coroutine starts, and
                // viewModelScope ties the upload to the view model's lifetime.
                viewModel.events.setValue(SyriRioRegisterViewModel.Event.ReadEvent)
                viewModel.showLoading()
                viewModel.viewModelScope.launch {
                    viewModel.uploadCrlv(crlv)
                }
            }
        }
    }

    public override fun executeBindings() {
        // Reading and zeroing under the lock means a setter racing this pass sets its bit for the
        // next pass instead of losing it.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Only the invalidateAll bit triggers work here; bits 1 and 4 from the setters make
        // hasPendingBindings true but change no view.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.setOnClick(firstButton, firstClickListener)
            BindingAdapters.setVisible(firstButton, true)
            BindingAdapters.setOnClick(secondButton, secondClickListener)
            BindingAdapters.setVisible(secondButton, true)
        }
    }

    public override fun onFieldChange(localFieldId: Int, viewModel: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setFile(file: File?) {
        mFile = file
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    /**
     * Variable id 49 sets the file and 195 the item. Id 125 is cast and accepted with nothing
     * stored, which matches the empty setItemState, and any other id returns false.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        if (49 == variableId) {
            setFile(viewModel as File?)
        } else if (125 == variableId) {
            viewModel as SyriRioRegisterViewModel.LoadState?
        } else if (195 != variableId) {
            return false
        } else {
            setItem(viewModel as SyriRioRegisterViewModel?)
        }
        return true
    }

    override fun setItem(viewModel: SyriRioRegisterViewModel?) {
        mItem = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setItemState(loadState: SyriRioRegisterViewModel.LoadState?) {}

    companion object {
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
