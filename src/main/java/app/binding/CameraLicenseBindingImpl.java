/*
 * Binds a camera view model to the camera license screen: it enables the action button only while
 * the model's photo-loading flag is false, hides the camera view once the model has a photo, and
 * wires the flash button to the model's onComplete. Setters and observable changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The click handler reads the current model
 * at click time, so clicks reach a newly set model without a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import app.camera.capture.CameraViewModel;

import br.com.dalderia.R;

public class CameraLicenseBindingImpl extends AbstractCameraLicenseBinding implements ClickHandler.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 3, the root,
     * flash button, camera view and action button, are not listed because mapBindings finds them
     * through the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_instruction, 4);
        sViewsWithIds.put(R.id.focus_view, 5);
        sViewsWithIds.put(R.id.mask, 6);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the initial-bind bit.
     */
    public long mDirtyFlags = -1L;
    // callback impls
    public final android.view.View.OnClickListener completeClickCallback;

    public CameraLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one more than the highest index 6 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CameraLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (io.fotoapparat.view.CameraView) bindings[2]
            , (io.fotoapparat.view.FocusView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (br.com.dalderia.digitalaccount.presentation.interest.alvario.MaskCameraLicenseView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that let mapBindings locate these views.
        this.actionButton.setTag(null);
        this.cameraView.setTag(null);
        this.flashButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        completeClickCallback = new ClickHandler(this, 1);
        // Runs after the click handler is built because the first pass, triggered by the
        // initial-bind bit set here, attaches that handler to the flash button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x4 alone is enough, because every
                // mask tested in executeBindings (0x7, 0x6, 0x4) contains it, so all views are
                // refreshed.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (195 == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both photoLoading and hasPhoto from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the photoLoading ObservableBoolean registered in
                // executeBindings.
                return onChangeViewModelPhotoLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoLoading(androidx.databinding.ObservableBoolean ViewModelPhotoLoading, int fieldId) {
        // An ObservableBoolean reports a value change with field id 0; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasPhoto = false;
        boolean viewModelHasPhotoInversed = false;
        androidx.databinding.ObservableBoolean viewModelPhotoLoading = null;
        boolean viewModelPhotoLoadingInversedGet = false;
        CameraViewModel viewModel = mViewModel;
        boolean viewModelPhotoLoadingGet = false;

        // photoLoading is re-read on any dirty bit, and the registration is redone each time so
        // the listener follows whichever ObservableBoolean the current model returns, or is
        // dropped when the model is null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoLoading
                    viewModelPhotoLoading = viewModel.getPhotoLoading();
                }
                updateRegistration(0, viewModelPhotoLoading);

                if (viewModelPhotoLoading != null) {
                    // read viewModel.photoLoading.get()
                    viewModelPhotoLoadingGet = viewModelPhotoLoading.get();
                }

                // read !viewModel.photoLoading.get()
                viewModelPhotoLoadingInversedGet = !viewModelPhotoLoadingGet;
            // hasPhoto is a plain method, not an observable, so it is re-read only when the model
            // is replaced or everything is invalidated. Example: a photoLoading change sets only
            // 0x1; 0x1 & 0x6 is 0, so the camera view keeps its visibility.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPhoto()
                        viewModelHasPhoto = viewModel.hasPhoto();
                    }

                    // read !viewModel.hasPhoto()
                    viewModelHasPhotoInversed = !viewModelHasPhoto;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the loading flag reads false, so the button is enabled.
            this.actionButton.setEnabled(viewModelPhotoLoadingInversedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The camera is visible while the model has no photo; a null model also counts as no
            // photo, so the camera stays shown.
            BindingAdapters.setVisible(this.cameraView, viewModelHasPhotoInversed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial bind, because the callback looks up the model itself on
            // each click.
            BindingAdapters.setOnClick(this.flashButton, completeClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onComplete();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.photoLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
