/*
 * Binds a CameraViewModel and a title to a camera screen with a toolbar, an image view, a capture
 * button, and camera and focus views. Besides the dirtyFlags bits set by its setters (2 camera
 * state, 4 title, 8 full), it observes the model's photoLoading ObservableBoolean. executeBindings
 * registers that value as local field 0, and a change comes back through onFieldChange to set bit
 * 1. The capture button is enabled while no photo is loading. A ClickHandler with id 1 on the
 * image view calls onClick, which flips the model's ready flag and posts a FlashConfiguration
 * event carrying the new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.CameraViewModel;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public class OcrCameraBinding extends CameraBindingBase implements ClickHandler.Listener {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags = -1L;
    /**
     * One handler instance, created once and bound to the image view on every full rebind.
     */
    public final View.OnClickListener onClickListener;

    public OcrCameraBinding(DataBindingComponent dataBindingComponent, View view2) {
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 6, null, viewIdIndexMap));
    }

    private OcrCameraBinding(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        // The third argument reserves one observed-field slot, used for photoLoading.
        super(dataBindingComponent, view2, 1, (AppCompatImageView) objArr[2], (AppCompatButton) objArr[3], (FocusView) objArr[5], (CameraView) objArr[4], (Toolbar) objArr[1]);
        this.imageView.setTag(null);
        this.captureButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view2);
        // Assigned before invalidateAll because the first executeBindings attaches this listener
        // to the image view.
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field slot 0 (photoLoading) is registered; any other slot is ignored.
        if (i != 0) {
            return false;
        }
        // Returning true lets the base class schedule a rebind for the bit that was just set.
        return onChangePhotoLoading((ObservableBoolean) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (195 == i) {
            setCameraState((CameraViewModel) obj);
        } else if (177 != i) {
            return false;
        } else {
            setTitle((String) obj);
        }
        return true;
    }

    @Override // app.databinding.CameraBindingBase
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override // app.databinding.CameraBindingBase
    public void setCameraState(CameraViewModel cameraViewModel) {
        this.mCameraState = cameraViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    private boolean onChangePhotoLoading(ObservableBoolean observableBoolean, int i) {
        // Only property id 0, which an ObservableBoolean reports when its value is set, marks bit
        // 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean z = false;
        boolean z2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean photoLoading = null;
        CameraViewModel cameraViewModel = this.mCameraState;
        String str = this.mTitle;
        // Mask 11 is bits 1, 2 and 8: a loading change, a new model or a full rebind all recompute
        // the button state.
        if ((j & 11) != 0) {
            if (cameraViewModel != null) {
                photoLoading = cameraViewModel.getPhotoLoading();
            }
            // Observes the current model's photoLoading in slot 0, or clears the slot when there
            // is none, so replacing the model moves the observation with it.
            updateRegistration(0, photoLoading);
            // A null model or a null observable counts as not loading, which leaves the capture
            // button enabled.
            boolean notLoading = !(photoLoading != null ? photoLoading.get() : false);
            if ((j & 10) != 0) {
                if (cameraViewModel != null) {
                    z = cameraViewModel.hasPhoto();
                }
                // capture button is shown only while no photo was taken
                z2 = !z;
                // z is reused: after the hasPhoto value has fed the visibility flag, it takes the
                // enabled state. For example, hasPhoto true and loading false give z2 false
                // (hidden) and z true (enabled).
                z = notLoading;
            } else {
                z = notLoading;
                z2 = false;
            }
        } else {
            z2 = false;
        }
        if ((j & 8) != 0) {
            BindingAdapters.setClickListener(this.imageView, this.onClickListener);
            // Both the click listener and the toolbar setup depend on no variable, so they run
            // only on a full rebind.
            BindingAdapters.bindToolbar(this.toolbar, true);
        }
        if ((11 & j) != 0) {
            this.captureButton.setEnabled(z);
        }
        if ((j & 10) != 0) {
            BindingAdapters.setVisible(this.captureButton, z2);
        }
        if ((j & 12) != 0) {
            // Mask 12 is bit 4 or 8.
            this.toolbar.setTitle(str);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ocr_camera_view, 4);
        sparseIntArray.put(R.id.focus_view, 5);
    }

    @Override // app.listener.ClickHandler.Listener
    public final void onClick(int viewId, View view) {
        CameraViewModel cameraViewModel = this.mCameraState;
        if (cameraViewModel != null) {
            // For example, ready false becomes true, and the event sent below carries true.
            boolean z = !cameraViewModel.getReady();
            cameraViewModel.setReady(z);
            cameraViewModel.getStateEvents().setValue(new CameraViewModel.CameraState.FlashConfiguration(z));
        }
    }
}
