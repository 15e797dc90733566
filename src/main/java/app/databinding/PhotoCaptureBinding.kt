/*
 * Binds a photo confirmation view: two buttons over an image area, with an image file and a picker
 * view model as variables. Setting a variable stores it and sets a dirty bit, but executeBindings
 * acts only on the full-rebind bit. On that bit it wires both buttons to ClickHandler instances
 * and makes them visible. The stored file and model are read only when a click arrives: one button
 * saves the file through the model's repository, and the other opens the document picker.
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
import callback.ClickHandler
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import br.com.dalderia.domain.model.PreferencesKey
import java.io.File

public class PhotoCaptureBinding3 private constructor(c:DataBindingComponent?, view: View, os: Array<out Any?>) : FilePickerBinding(c, view, 0, (os[1] as AppCompatButton), (os[2] as AppCompatButton), (os[5] as Guideline), (os[6] as Guideline), (os[4] as AppCompatImageView), (os[3] as AppCompatTextView)), ClickHandler.Listener {

    /**
     * Bits are 0x1 for the image file, 0x4 for the picker model and 0x8 for a full rebind from
     * invalidateAll.
     */
    var dirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L
        }
        requestRebind()
    }
    override fun setImageFile(imageFile: File?)  {
        this.mImageFile = imageFile
        synchronized(this) {
                dirtyFlags = dirtyFlags.or(0x1L)
        }
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    /**
     * Id 49 routes to setImageFile and id 195 to setPickerModel. Unknown ids return false, so the
     * caller knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId)  {
            49 -> {
                val imageFile = variable as File?
                setImageFile(imageFile)
            }
            125 -> {
                variable as SyriRioRegisterViewModel.LoadState?
            }
            195 -> {
                val pickerModel = variable as SyriRioRegisterViewModel?
                setPickerModel(pickerModel)
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }
    override fun setPickerItem(PickerItem: SyriRioRegisterViewModel.LoadState?) {
    }

    override fun setPickerModel(PickerModel: SyriRioRegisterViewModel?) {
        this.mPickerModel = PickerModel
        synchronized(this) {
                dirtyFlags = dirtyFlags.or(0x4L)
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
            val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds  = SparseIntArray().apply {
                put(R.id.tv_title, 3)
                put(R.id.iv_result, 4)
                put(R.id.guideline_left, 5)
                put(R.id.guideline_right, 6)
            }
        }
    }
    constructor(c:DataBindingComponent?, view: View) :
            this(c, view, mapBindings(c, view, 7, null, sViewsWithIds))
    /**
     * Id 1 comes from callbackOnClick2 on the cancel button, and id 2 from callbackOnClick on the
     * confirm button. For id 1 with a non-null model, the image file must already be set, because
     * a null file throws at the !! before anything is saved. The file is stored under the CNH_1
     * key name, and then ShowErrorEvent is emitted. With a null model neither id does anything.
     */
    public override fun onClick(sourceView: Int, clickedView: View) {
        if (sourceView == 1) {
            val pickerModelFile = this@PhotoCaptureBinding3.mPickerModel
            val imageFileImageFile = this@PhotoCaptureBinding3.mImageFile
            if  (pickerModelFile != null)   {
                    pickerModelFile.syriRioRegisterUseCase.syriRioRepository.saveDocumentFile(imageFileImageFile!!, PreferencesKey.CNH_1.toString())
                    pickerModelFile.events.emit(SyriRioRegisterViewModel.Event.ShowErrorEvent)
            }
        }
            else if  (sourceView == 2) {
                val pickerModelFile = this@PhotoCaptureBinding3.mPickerModel
                if  (pickerModelFile != null) {
                        pickerModelFile.openDocumentPicker(confirmButton.resources.getString(R.string.ocr_cnh_photo_title))
                }
            }
    }

    /**
     * Example: after setImageFile the copy is 0x1. 0x1 and 0x8 is zero, so nothing is rebound, and
     * the new file is used only on the next click.
     */
    override fun executeBindings() {
            var dirtyFlagsCopy: Long = 0.toLong()
        synchronized(this) {
                dirtyFlagsCopy = dirtyFlags
                dirtyFlags = 0
        }
        if  ((dirtyFlagsCopy and 0x8L) != 0L) {
                BindingAdapters.setOnClick(cancelButton, callbackOnClick2)
                BindingAdapters.setVisible(cancelButton, true)
                BindingAdapters.setOnClick(confirmButton, callbackOnClick)
                BindingAdapters.setVisible(confirmButton, true)
        }
    }
        val callbackOnClick2: View.OnClickListener = ClickHandler(this, 1)
        val callbackOnClick: View.OnClickListener = ClickHandler(this, 2)

    /**
     * The two listeners above are initialized before this block, so the bind scheduled by
     * invalidateAll finds them set. The root layout in slot 0 has its tag cleared even though no
     * field holds it.
     */
    init  {
            this.cancelButton.setTag(null)
            this.confirmButton.setTag(null)
            (os[0] as ConstraintLayout).setTag(null)
            setRootTag(view)
            invalidateAll()
    }


}
