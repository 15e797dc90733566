/*
 * Holds the views of a dialog with two buttons, a title and a message inside a CoordinatorLayout,
 * all driven by one DialogViewModel. A subclass implements setActionState to store the model and
 * apply it to the views. getActionState returns whatever was last stored, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class DialogActionsBinding extends ViewDataBinding {
    @Bindable
    public DialogViewModel mActionState;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    /**
     * Parameters are renamed as they are stored: positiveButton becomes primaryButton and
     * negativeButton becomes secondaryButton. Only the two buttons, the root layout and the two
     * texts become fields.
     */
    public DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton positiveButton, AppCompatButton negativeButton, CoordinatorLayout coordinatorLayout, Guideline guidelineLeft, Guideline guidelineRight, TextView titleText, TextView messageText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = positiveButton;
        this.secondaryButton = negativeButton;
        this.rootLayout = coordinatorLayout;
        this.titleView = titleText;
        this.messageView = messageText;
    }

    public abstract void setActionState(@Nullable DialogViewModel ActionState);

  public DialogViewModel getActionState() {
    return mActionState;
  }
}
