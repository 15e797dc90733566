package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a labelled text input with caption, error and helper views. It has two separate click
 * listeners.
 */
public abstract class FormInputBinding2 extends ViewDataBinding {

    public final AppCompatEditText input;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView captionView;
    public final AppCompatTextView errorView;
    public final AppCompatTextView helperView;

    @Bindable
    public String text;
    @Bindable
    public View.OnClickListener primaryClickListener;
    @Bindable
    public String hint;
    /**
     * Boxed Boolean, so null is a possible value distinct from false.
     */
    @Bindable
    public Boolean errorEnabled;
    @Bindable
    public String helperText;
    @Bindable
    public String label;
    @Bindable
    public View.OnClickListener secondaryClickListener;

    /**
     * fontViewCaption is accepted but not kept. captionView, errorView and helperView are stored
     * separately from the TextInputLayout.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.inputLayout = inputLayout;
        this.captionView = captionView;
        this.errorView = errorView;
        this.helperView = helperView;
    }

    public abstract void setText(String text);

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setHint(String hint);

    public abstract void setErrorEnabled(Boolean errorEnabled);

    public abstract void setHelperText(String helperText);

    public abstract void setLabel(String label);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

}
