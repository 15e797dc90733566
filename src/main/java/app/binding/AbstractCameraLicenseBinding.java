/*
 * Holds the views and the view-model slot of the camera license screen for a data-binding subclass
 * to fill. The subclass passes the views it finds in the layout to the constructor, which keeps
 * the action button, camera view, focus view and flash button as fields. getViewModel returns
 * whatever the subclass's setViewModel last stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.CameraViewModel;

public abstract class AbstractCameraLicenseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final io.fotoapparat.view.CameraView cameraView;
    @NonNull
    public final io.fotoapparat.view.FocusView focusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView flashButton;
    @Bindable
    public CameraViewModel mViewModel;

    public AbstractCameraLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , io.fotoapparat.view.CameraView cameraView
        , io.fotoapparat.view.FocusView focusView
        , androidx.appcompat.widget.AppCompatImageView flashButton
        , br.com.dalderia.digitalaccount.presentation.interest.alvario.MaskCameraLicenseView mask
        , androidx.appcompat.widget.AppCompatTextView txtInstruction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cameraView = cameraView;
        this.focusView = focusView;
        this.flashButton = flashButton;
    }
    public CameraViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable CameraViewModel ViewModel);

}
