/*
 * Describes a text-input form row. It exposes the edit field, its TextInputLayout, two guidelines
 * and three caption text views, and declares seven bindable values: text, hint, label, helper
 * text, an error switch and two click listeners. Each value has an abstract setter for a concrete
 * subclass, and with no getters the values are read straight from the public m-prefixed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding2 extends ViewDataBinding {

    public final AppCompatEditText inputField;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView helpView;
    public final AppCompatTextView actionText;
    public final AppCompatTextView hintText;

    @Bindable
    public String mText;
    @Bindable
    public View.OnClickListener mPrimaryClickListener;
    @Bindable
    public String mHint;
    /**
     * mErrorEnabled is a boxed Boolean, so it can hold null as well as true or false; unboxing a
     * null value throws NullPointerException.
     */
    @Bindable
    public Boolean mErrorEnabled;
    @Bindable
    public String mHelperText;
    @Bindable
    public String mLabel;
    @Bindable
    public View.OnClickListener mSecondaryClickListener;

    public FormInputBinding2(Object _bindingComponent,
                             View _root,
                             int _localFieldCount,
                             AppCompatEditText input,
                             Guideline leftGuideline,
                             Guideline rightGuideline,
                             TextInputLayout inputLayout,
                             AppCompatTextView fontViewCaption,
                             AppCompatTextView captionView,
                             AppCompatTextView errorView,
                             AppCompatTextView helperView) {
        // fontViewCaption is not stored. captionView, errorView and helperView are kept as
        // helpView, actionText and hintText, so reach these views by the field names and not the
        // parameter names.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = input;
        this.startGuideline = leftGuideline;
        this.endGuideline = rightGuideline;
        this.inputLayout = inputLayout;
        this.helpView = captionView;
        this.actionText = errorView;
        this.hintText = helperView;
    }

    public abstract void setText(String text);

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setHint(String hint);

    public abstract void setErrorEnabled(Boolean errorEnabled);

    public abstract void setHelperText(String helperText);

    public abstract void setLabel(String label);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

}
