/*
 * Abstract binding base for a summary dialog: a root layout and two text views bound to one
 * DialogViewModel, whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    // variables
    @Bindable
    public DialogViewModel mSummary;
    public abstract void setSummary(DialogViewModel summary);

    /**
     * The progress bar is accepted but not stored, so it has no field here.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ProgressBar progressBar
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

  /**
   * Returns mSummary; nothing in this class assigns it.
   */
  public DialogViewModel getSummary() {
    return mSummary;
  }
}
