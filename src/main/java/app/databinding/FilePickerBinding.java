/*
 * Holds an image preview layout with confirm and cancel buttons and two bindable slots, an image
 * file and a view model. It exposes getters for both slots, while a subclass implements the three
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;

import java.io.File;

public abstract class FilePickerBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    @Bindable
    public File mImageFile;

    @Bindable
    public SyriRioRegisterViewModel mPickerModel;

    public final AppCompatImageView previewView;

    /**
     * The Guidelines and the AppCompatTextView argument are accepted but not stored.
     */
    public FilePickerBinding(Object component, View view, int localFieldCount, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(component, view, localFieldCount);
        cancelButton = appCompatButton;
        confirmButton = appCompatButton2;
        previewView = appCompatImageView;
    }

    public abstract void setImageFile(File value);
    /**
     * Takes a load state but, unlike the other two setters, has no matching field in this class.
     */
    public abstract void setPickerItem(SyriRioRegisterViewModel.LoadState value);
    public abstract void setPickerModel(SyriRioRegisterViewModel value);

    /**
     * Returns whatever the subclass last stored, or null before any set.
     */
    public File getImageFile() {
        return mImageFile;
    }

    public SyriRioRegisterViewModel getPickerModel() {
        return mPickerModel;
    }
}
