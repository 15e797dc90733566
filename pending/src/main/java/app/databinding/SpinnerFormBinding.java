package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner;

import java.util.List;

/**
 * Abstract base for a labelled spinner with five bindable inputs.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline firstGuideline;
    public final androidx.constraintlayout.widget.Guideline secondGuideline;
    public final br.com.dalderia.presentation.ui.custom.view.MaterialSpinner spinner;
    public final androidx.appcompat.widget.AppCompatTextView spinnerLabel;
    @Bindable
    public MaterialSpinner.SpinnerSelectionListener selectionListener;
    @Bindable
    public Integer selectedIndex;
    @Bindable
    public String hint;
    /**
     * Options list. An empty or null list is passed on as given.
     */
    @Bindable
    public List<String> options;
    @Bindable
    public String value;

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

    public abstract void setSelectionListener(MaterialSpinner.SpinnerSelectionListener selectionListener);

    public abstract void setSelectedIndex(Integer selectedIndex);

    public abstract void setHint(String hint);

    public abstract void setOptions(List<String> options);

    public abstract void setValue(String value);

}
