/*
 * Binds a GalleryPreviewViewModel to a layout holding a primary button, a secondary button, an
 * icon view and a ProgressButton, refreshing them from the model's showLoading flag and
 * photoResult LiveData. Setters and observed-field callbacks OR bits into dirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears those bits in one step and updates
 * only the views they mark. Taps go through three ClickHandler instances whose ids route back to
 * onClick, which reads the model at tap time.
 */
package app.databinding

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.camera.capture.GalleryPreviewViewModel
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import io.fotoapparat.result.BitmapPhoto

class ContentProgressBindingImpl : ButtonsBinding, ClickHandler.Listener {

    // dirty flag bits: 1 = model.loading, 2 = model.photoResult, 4 = model, 8 = invalidate all
    private var dirtyFlags: Long = (-1L)

    /**
     * Each listener carries the id that onClick switches on: 1 picks an image, 2 saves the photo
     * and 3 completes.
     */
    val onSecondClickListener: View.OnClickListener
    val onThirdClickListener: View.OnClickListener
    val onFirstClickListener: View.OnClickListener

    /**
     * Reached through onFieldChange for local slot 0. Only fieldId 0 marks bit 1; any other
     * fieldId is reported as no change.
     */
    private fun onChangeModelLoading(status: ObservableBoolean?, fieldId: Int): Boolean {
        var setChanged = false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                setChanged = true
            }
        }
        return setChanged
    }

    /**
     * Works like onChangeModelLoading but for the photoResult LiveData in slot 1. Bit 2 makes
     * executeBindings reload the icon bitmap.
     */
    private fun onChangeModelPhotoResult(status: LiveData<*>?, fieldId: Int): Boolean {
        var setChanged = false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                setChanged = true
            }
        }
        return setChanged
    }

    /**
     * mapBindings collects 5 views, which the private constructor reads by index: 0 root layout, 1
     * icon, 2 secondary button, 3 progress button and 4 primary button.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * The 2 passed to super is the number of observed local slots, loading and photoResult, that
     * onFieldChange handles.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[4] as AppCompatButton?, bindings[2] as AppCompatButton?, bindings[1] as AppCompatImageView?, bindings[3] as ProgressButton?) {
        this.primaryButton.setTag(null)
        this.secondaryButton.setTag(null)
        this.iconView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.progressButton.setTag(null)
        setRootTag(root)
        onSecondClickListener = ClickHandler(this, 2)
        onThirdClickListener = ClickHandler(this, 3)
        onFirstClickListener = ClickHandler(this, 1)
        // Starting with invalidateAll means the first pass attaches the listeners and reads both
        // observed fields.
        invalidateAll()
    }

    /**
     * Bit 4 lies inside both masks 0xd and 0xe, so a new model refreshes both the loading state
     * and the bitmap.
     */
    override fun setModel(model: GalleryPreviewViewModel?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Only variable id 195 is accepted. Any other id returns false and leaves the binding
     * untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (195 == variableId) {
            setModel(variable as GalleryPreviewViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The slot numbers match those passed to updateRegistration (0) and updateLiveDataRegistration
     * (1) in executeBindings. Unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeModelLoading(obj as ObservableBoolean?, fieldId)
            1 -> return onChangeModelPhotoResult(obj as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * dirtyFlags starts at -1, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. Bit 8 alone is enough, because both
            // masks 0xd and 0xe include it.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val model = this.mModel
        var bitmap: Bitmap? = null
        // the negated loading state, used for the secondary button
        var model_loading = false
        var modelLoading = false
        if (((0xfL and dirtyFlags) != 0L)) {
            // Example: after setModel the flags are 4, and 4 and 0xd is 4, so showLoading is
            // re-read. After only a photoResult change the flags are 2, and this block is skipped.
            if (((dirtyFlags and 0xdL) != 0L)) {
                val loading: ObservableBoolean? = model?.showLoading
                // Registering in slot 0 makes later changes of the current model's flag arrive as
                // localFieldId 0.
                this.updateRegistration(0, loading)
                if (loading != null) {
                    model_loading = loading.get()
                }
                modelLoading = model_loading
                model_loading = !model_loading
            }
            if (((dirtyFlags and 0xeL) != 0L)) {
                val photoResult: LiveData<*>? = model?.photoResult
                this.updateLiveDataRegistration(1, photoResult)
                // With no value yet, or a null model, the bitmap stays null.
                val result = photoResult?.value as BitmapPhoto?
                if (result != null) {
                    bitmap = result.bitmap
                }
            }
        }
        // Listeners are attached only on a full invalidation, since they never change.
        if (((8L and dirtyFlags) != 0L)) {
            this.primaryButton.setOnClickListener(onThirdClickListener)
            this.secondaryButton.setOnClickListener(onFirstClickListener)
            this.progressButton.setOnClickListener(onSecondClickListener)
        }
        // Example: loading true disables the secondary button and shows loading. A null model or
        // flag reads as false, which enables the button and turns loading off.
        if (((0xdL and dirtyFlags) != 0L)) {
            this.secondaryButton.setEnabled(model_loading)
            this.progressButton.setLoading(modelLoading)
        }
        if (((dirtyFlags and 0xeL) != 0L)) {
            val iconView = this.iconView
            // A null bitmap leaves whatever image the view already shows.
            if (bitmap != null) {
                iconView.setImageBitmap(bitmap)
            }
        }
    }

    // Listener Stub Implementations
    override fun onClick(sourceId: Int, self: View?) {
        // The model is read at tap time, and a null model makes the tap do nothing.
        when (sourceId) {
            // Id 1 comes from the secondary button and posts PickImage to the model's events.
            1 -> {
                val model = this.mModel
                if (model != null) {
                    model.events.setValue(GalleryPreviewViewModel.GalleryState.PickImage)
                }
            }
            // Id 2 comes from the progress button and asks the model to save the photo.
            2 -> {
                val model = this.mModel
                model?.savePhoto()
            }
            // Id 3 comes from the primary button and calls onComplete.
            3 -> {
                val model = this.mModel
                model?.onComplete()
            }
        }
    }
}
