/*
 * Describes a tab strip made of three included image-button layouts inside a constraint layout. It
 * is bound to a MechanicalViewModel held in mSelection and its Presentation held in
 * mSelectionListener. The setters are abstract; the getters return the public fields, which are
 * null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mechanical.ui.MechanicalViewModel;

public abstract class TabSelectorBinding extends ViewDataBinding {

    public final ImageButtonTextBinding mboundView2;
    public final ImageButtonTextBinding mboundView4;
    public final ImageButtonTextBinding mboundView3;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    public MechanicalViewModel.Presentation mSelectionListener;
    @Bindable
    public MechanicalViewModel mSelection;

    public TabSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButtonTextBinding firstTab
        , ImageButtonTextBinding secondTab
        , ImageButtonTextBinding thirdTab
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The tab arguments are stored, in argument order, into mboundView2, mboundView4 and
        // mboundView3. So the second tab is mboundView4 and the third tab is mboundView3.
        this.mboundView2 = firstTab;
        this.mboundView4 = secondTab;
        this.mboundView3 = thirdTab;
        this.rootLayout = rootLayout;
    }

    public abstract void setSelectionListener(MechanicalViewModel.Presentation selectionListener);

    public abstract void setSelection(MechanicalViewModel selection);

    public MechanicalViewModel.Presentation getSelectionListener() {
        return mSelectionListener;
    }

    public MechanicalViewModel getSelection() {
        return mSelection;
    }

}
