/*
 * Shows an IconDialogViewModel, held by ScrollFormBinding, in the dialog's views and routes the
 * dialog's two taps back to it. setButtonState stores the state and marks a bind as pending.
 * executeBindings attaches both click handlers, then copies the icon, the close icon's visibility
 * and any non-null texts from the state's fields. These are read once per bind, because no field
 * is registered for observation. onClick receives source id 1 or 2 from the ClickHandler wrappers
 * and forwards the matching event to the current state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import ui.dialogs.IconDialogViewModel;

/**
 * Binding of view_loan_helper_dialog (the loan simulation's help dialog): the dialog state's icon,
 * and the title, message and button text it sets (else the layout's); the button confirms (DialogDismiss), the close icon closes.
 * Slots: 0 scroll view, 1 button, 2 close icon, 3 icon, 4 title, 5 message, 6 and 7 guidelines.
 */
public class ViewLoanHelperDialogBinding extends ScrollFormBinding implements ClickHandler.Listener {
    /**
     * References taken from the same slots that are passed to the base, kept under these names for
     * executeBindings.
     */
    private final AppCompatImageView closeView;
    private final AppCompatTextView titleView;
    private final AppCompatTextView messageView;
    /**
     * Source id 1 means confirm in onClick and 2 means close. Each listener instance is reused on
     * every bind.
     */
    private final View.OnClickListener confirmClick = new ClickHandler(this, 1);
    private final View.OnClickListener closeClick = new ClickHandler(this, 2);
    /**
     * True after invalidateAll or setButtonState, until executeBindings runs.
     */
    private boolean dirty;

    public ViewLoanHelperDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, all found by their binding tags, since no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ViewLoanHelperDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (Guideline) bindings[6],
            (Guideline) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
            (NestedScrollView) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.closeView = (AppCompatImageView) bindings[2];
        this.titleView = (AppCompatTextView) bindings[4];
        this.messageView = (AppCompatTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setButtonState(IconDialogViewModel buttonState) {
        // The base stores the state in mButtonState. Marking the binding dirty makes the next bind
        // read it.
        super.setButtonState(buttonState);
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a request arriving during this bind schedules another pass.
        dirty = false;
        IconDialogViewModel state = mButtonState;
        // Listeners are attached before the null check, so the buttons are wired even without a
        // state; onClick then ignores the tap.
        submitButton.setOnClickListener(confirmClick);
        closeView.setOnClickListener(closeClick);
        if (state == null) return;
        iconView.setImageDrawable(state.icon.get());
        // The close icon is shown only while isLoadingIcon is true; otherwise it is removed from
        // the layout.
        closeView.setVisibility(state.isLoadingIcon.get() ? View.VISIBLE : View.GONE);
        // A null text keeps whatever the view already shows, which at first is the layout's own
        // text.
        if (state.title.get() != null) titleView.setText(state.title.get());
        if (state.message.get() != null) messageView.setText(state.message.get());
        if (state.primaryText.get() != null) submitButton.setText(state.primaryText.get());
    }

    @Override
    public void onClick(int sourceId, View view) {
        IconDialogViewModel state = mButtonState;
        if (state == null) return;
        // Any source id other than 1, in practice 2 from the close icon, emits close.
        if (sourceId == 1) state.emitDismiss();
        else state.emitClose();
    }
}
