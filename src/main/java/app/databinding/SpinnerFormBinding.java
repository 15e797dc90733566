/*
 * Describes a labelled spinner field with two guidelines and five bindable values: a selection
 * listener, the selected index, a hint, the option list and a value string. Every getter returns
 * its public field directly, and every setter is abstract, so a concrete subclass decides how each
 * assignment reaches the spinner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner;

import java.util.List;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline firstGuideline;
    public final androidx.constraintlayout.widget.Guideline secondGuideline;
    public final br.com.dalderia.presentation.ui.custom.view.MaterialSpinner spinner;
    public final androidx.appcompat.widget.AppCompatTextView spinnerLabel;
    @Bindable
    public MaterialSpinner.SpinnerSelectionListener mSelectionListener;
    /**
     * The index and the options list are separate variables, so setting one does not adjust the
     * other here. Because the index is a boxed Integer, it can also be null.
     */
    @Bindable
    public Integer mSelectedIndex;
    @Bindable
    public String mHint;
    @Bindable
    public List<String> mOptions;
    @Bindable
    public String mValue;

    public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline firstGuideline
        , androidx.constraintlayout.widget.Guideline secondGuideline
        , br.com.dalderia.presentation.ui.custom.view.MaterialSpinner spinner
        , androidx.appcompat.widget.AppCompatTextView spinnerLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.spinner = spinner;
        this.spinnerLabel = spinnerLabel;
    }

    public MaterialSpinner.SpinnerSelectionListener getSelectionListener() {
        return mSelectionListener;
    }

    public abstract void setSelectionListener(MaterialSpinner.SpinnerSelectionListener selectionListener);

    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setSelectedIndex(Integer selectedIndex);

    public String getHint() {
        return mHint;
    }

    public abstract void setHint(String hint);

    /**
     * Returns the list object held in mOptions itself, not a copy, so edits made through it change
     * what the binding holds.
     */
    public List<String> getOptions() {
        return mOptions;
    }

    public abstract void setOptions(List<String> options);

    public String getValue() {
        return mValue;
    }

    public abstract void setValue(String value);

}
