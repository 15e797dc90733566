/*
 * Defines the abstract data-binding base for a camera layout. It keeps final references to the
 * toolbar, a CameraView, a FocusView, an image view and a capture button, and it has two bindable
 * variables: a CameraViewModel and a title string. Subclasses implement setTitle and
 * setCameraState, and getTitle and getCameraState return whatever was last stored in the public
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.CameraViewModel;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public abstract class CameraBindingBase extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatButton captureButton;

    public final FocusView focusView;

    public final CameraView cameraView;

    @Bindable
    public CameraViewModel mCameraState;

    @Bindable
    public String mTitle;

    public final Toolbar toolbar;

    /**
     * Views go to fields by position: imageView takes appCompatImageView, captureButton takes
     * appCompatButton, and the focus, camera and toolbar views take their like-named parameters.
     */
    public CameraBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, FocusView focusView, CameraView cameraView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = appCompatImageView;
        this.captureButton = appCompatButton;
        this.focusView = focusView;
        this.cameraView = cameraView;
        this.toolbar = toolbar;
    }

    public String getTitle() {
        return mTitle;
    }

    public CameraViewModel getCameraState() {
        return mCameraState;
    }

    /**
     * Both setters are abstract, so the subclass decides how a new title or camera state reaches
     * the views.
     */
    public abstract void setTitle(String title);

    public abstract void setCameraState(CameraViewModel cameraState);
}
