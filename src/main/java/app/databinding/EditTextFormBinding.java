/*
 * Describes a form with one text input inside a text input layout, a progress submit button, a
 * title and a subtitle, all in a scroll view. It binds two variables: a PresentationForm listener
 * and a SyriRioRegisterViewModel. Seven of the views passed to the constructor are exposed as
 * public fields. The getters return the public fields unchanged, and the matching setters are
 * abstract, so a concrete subclass decides how assigning either variable marks the binding for a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;
import app.presentation.model.PresentationForm;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final br.com.dalderia.presentation.ui.custom.view.ProgressButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    /**
     * Both variables are public fields. Writing one directly skips the abstract setter, and with
     * it any rebind that setter would request.
     */
    @Bindable
    public PresentationForm mModelListener;
    @Bindable
    public SyriRioRegisterViewModel mModel;

    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.dalderia.presentation.ui.custom.view.ProgressButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatEditText inputField
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.appcompat.widget.AppCompatTextView captionView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , android.widget.TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public PresentationForm getModelListener() {
        return mModelListener;
    }

    public SyriRioRegisterViewModel getModel() {
        return mModel;
    }

    /**
     * Both setters are abstract. Until one is called or its field is written, the getter returns
     * null.
     */
    public abstract void setModelListener(PresentationForm modelListener);

    public abstract void setModel(SyriRioRegisterViewModel model);

}
