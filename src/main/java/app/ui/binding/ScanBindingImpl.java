/*
 * Drives a camera scan screen by attaching a click listener to the action image and setting up the
 * toolbar. Each click goes to onClick, which flips the flash state on the current QrCodeViewModel
 * and publishes it. invalidateAll sets dirty bit 0x2, the only bit executeBindings acts on.
 * setCameraViewModel sets bit 0x1, so its pass changes no view, because onClick reads the view
 * model at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

import callback.ClickHandler;

import app.qrcode.QrCodeViewModel;

public class ScanBindingImpl extends CameraScreenBinding implements ClickHandler.Listener {

    /**
     * Five views are found by id in slots 3 to 7. The root ConstraintLayout, the toolbar and the
     * action image fill slots 0 to 2 by tag, for 8 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_camera_view, 3);
        sViewsWithIds.put(R.id.focus_view, 4);
        sViewsWithIds.put(R.id.layScan, 5);
        sViewsWithIds.put(R.id.appCompatTextView, 6);
        sViewsWithIds.put(R.id.text_flash_state, 7);
    }
    public final android.view.View.OnClickListener mCallback1;

    public ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (io.fotoapparat.view.CameraView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (io.fotoapparat.view.FocusView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.actionImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 195 is the only variable accepted; the cast throws for an object that is not a
        // QrCodeViewModel.
        if (195 == variableId) {
            setCameraViewModel((QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraViewModel(QrCodeViewModel CameraViewModel) {
        this.mCameraViewModel = CameraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // cameraViewModel != null
        boolean cameraViewModelJavaLangObjectNull = false;
        // cameraViewModel
        QrCodeViewModel cameraViewModel = mCameraViewModel;


        // With no view model set, a click does nothing.
        cameraViewModelJavaLangObjectNull = (cameraViewModel) != (null);
        if (cameraViewModelJavaLangObjectNull) {
            // toggle the state and publish the new value
            boolean flashOn = cameraViewModel.flashOn = !cameraViewModel.flashOn;
            // Example: with flashOn false, the first click stores true and publishes
            // FlashConfiguration(true), and a second click publishes false. sourceId is not
            // consulted.
            cameraViewModel.getState().pending(new QrCodeViewModel.ViewState.FlashConfiguration(flashOn));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested, so the listener and toolbar are applied on the first pass and
        // after each invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setClickListener(this.actionImage, mCallback1);
            BindingAdapters.bindToolbar(this.toolbar, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraViewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
