/*
 * Binds a DialogViewModel to a dialog layout with a title, a message and two buttons. It reads
 * four observable strings from the model and registers for changes on each of them, and it writes
 * button text back into the model through two inverse listeners. Dirty bits tell executeBindings
 * which of the four strings to re-read: 0x1 message, 0x2 primaryText, 0x4 title, 0x8
 * secondaryText, 0x10 a new model and 0x20 a full refresh. Clicks on the root, the positive button
 * and the negative button are routed through ClickHandler instances with the source ids 1, 2 and 3
 * into _internalCallbackOnClick, which forwards each click to the current model.
 */
package app.databinding;

import android.view.View;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import callback.ClickHandler;

public class FormFieldsBindingImpl extends ChoiceButtonsBinding implements ClickHandler.Listener {

    /**
     * Slots 5 and 6 of the seven-slot bindings array hold the two guidelines, which have no
     * binding expressions. Slots 0 to 4 hold the root and the four bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three click callbacks are created once in the constructor and attached to the views only
     * on a full refresh, so a new model does not need new callbacks.
     */
    public final android.view.View.OnClickListener negativeClickCallback;
    public final android.view.View.OnClickListener rootClickCallback;
    public final android.view.View.OnClickListener positiveClickCallback;
    // Writes the positive button's text back to choice.secondaryText
    public androidx.databinding.InverseBindingListener secondaryTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the button's current text and stores it in secondaryText. Nothing is written
            // if there is no model or if its secondaryText field is null.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positiveButton);
            boolean dialogIsNotNull = false;
            androidx.databinding.ObservableField<java.lang.String> dialogSecondaryText = null;
            ui.dialogs.DialogViewModel dialog = mChoice;
            boolean dialogSecondaryTextIsNotNull = false;

            dialogIsNotNull = (dialog) != (null);
            if (dialogIsNotNull) {
                dialogSecondaryText = dialog.secondaryText;

                dialogSecondaryTextIsNotNull = (dialogSecondaryText) != (null);
                if (dialogSecondaryTextIsNotNull) {
                    dialogSecondaryText.set(text);
                }
            }
        }
    };
    // Writes the negative button's text back to choice.primaryText
    public androidx.databinding.InverseBindingListener primaryTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as above, but the negative button's text goes into primaryText.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(negativeButton);
            boolean dialogIsNotNull = false;
            androidx.databinding.ObservableField<java.lang.String> dialogPrimaryText = null;
            ui.dialogs.DialogViewModel dialog = mChoice;
            boolean dialogPrimaryTextIsNotNull = false;

            dialogIsNotNull = (dialog) != (null);
            if (dialogIsNotNull) {
                dialogPrimaryText = dialog.primaryText;

                dialogPrimaryTextIsNotNull = (dialogPrimaryText) != (null);
                if (dialogPrimaryTextIsNotNull) {
                    dialogPrimaryText.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public FormFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FormFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots. The ids 0 to 3 used by updateRegistration
        // and onFieldChange index into them.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is the
        // root, 2 the positive button and 3 the negative button.
        negativeClickCallback = new ClickHandler(this, 3);
        rootClickCallback = new ClickHandler(this, 1);
        positiveClickCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind, because every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 195 is the generated id of the choice variable. Any other id is rejected with false.
        if (195 == variableId) {
            setChoice((ui.dialogs.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoice(ui.dialogs.DialogViewModel Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            // A new model dirties all four observable reads, because each of the masks 0x31, 0x32,
            // 0x34 and 0x38 includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot that executeBindings passed to
                // updateRegistration, so 0 is message, 1 primaryText, 2 title and 3 secondaryText.
                return onChangeChoiceMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChoicePrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChoiceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChoiceSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoiceMessage(androidx.databinding.ObservableField<java.lang.String> ChoiceMessage, int fieldId) {
        // ObservableField.set reports field id 0. Only then is the matching bit raised, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoicePrimaryText(androidx.databinding.ObservableField<java.lang.String> ChoicePrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoiceTitle(androidx.databinding.ObservableField<java.lang.String> ChoiceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoiceSecondaryText(androidx.databinding.ObservableField<java.lang.String> ChoiceSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them atomically. Changes that arrive during
            // this pass raise new bits and trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choiceSecondaryTextGet = null;
        java.lang.String choiceMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> choiceTitle = null;
        FontType messageFontType = null;
        androidx.databinding.ObservableField<java.lang.String> choiceMessage = null;
        androidx.databinding.ObservableField<java.lang.String> choiceSecondaryText = null;
        androidx.databinding.ObservableField<java.lang.String> choicePrimaryText = null;
        java.lang.String choiceTitleGet = null;
        java.lang.String choicePrimaryTextGet = null;
        boolean choiceMessageGetIsNull = false;
        ui.dialogs.DialogViewModel choice = this.mChoice;
        boolean choiceMessageIsNotNull = false;
        boolean choiceSecondaryTextIsNotNull = false;

        // 0x3f covers all six bits. If none is set, no observable is re-read and none is
        // re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Re-reads the message when it changed (0x1), when the model was replaced (0x10) or on
            // a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (choice != null) {
                        // read choice.message
                        choiceMessage = choice.message;
                    }

                // Moves the listener in slot 0 to the current message field, or drops it when
                // there is no model. A later change in the old model's field is then no longer
                // reported.
                updateRegistration(0, choiceMessage);


                if (choiceMessage != null) {
                    // read choice.message.get()
                    choiceMessageGet = choiceMessage.get();
                }


                // read choice.message.get() == null
                choiceMessageGetIsNull = (choiceMessageGet) == (null);
                // read choice.message.get() != null
                choiceMessageIsNotNull = (choiceMessageGet) != (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(choiceMessageGetIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read choice.message.get() == null ? FontType.REGULAR : FontType.BOLD
                messageFontType = ((choiceMessageGetIsNull) ? (FontType.REGULAR) : (FontType.BOLD));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (choice != null) {
                        // read choice.primaryText
                        choicePrimaryText = choice.primaryText;
                    }

                // Slot 1 tracks primaryText, so a later set on it raises bit 0x2 through
                // onChangeChoicePrimaryText.
                updateRegistration(1, choicePrimaryText);


                if (choicePrimaryText != null) {
                    // read choice.primaryText.get()
                    choicePrimaryTextGet = choicePrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (choice != null) {
                        // read choice.title
                        choiceTitle = choice.title;
                    }

                updateRegistration(2, choiceTitle);


                if (choiceTitle != null) {
                    // read choice.title.get()
                    choiceTitleGet = choiceTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (choice != null) {
                        // read choice.secondaryText
                        choiceSecondaryText = choice.secondaryText;
                    }

                // Slot 3 tracks secondaryText. Its value also decides below whether the positive
                // button is shown.
                updateRegistration(3, choiceSecondaryText);


                if (choiceSecondaryText != null) {
                    // read choice.secondaryText.get()
                    choiceSecondaryTextGet = choiceSecondaryText.get();
                }


                // read choice.secondaryText.get() != null
                choiceSecondaryTextIsNotNull = (choiceSecondaryTextGet) != (null);
            }
        }
        // Click handlers and text watchers never depend on the model, so they are attached only
        // once, on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnClick(this.positiveButton, positiveClickCallback);
            // Only the after-change hook is given. secondaryTextListener then copies each edit of
            // the positive button's text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positiveButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondaryTextListener);
            BindingAdapters.setOnClick(this.negativeButton, negativeClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.negativeButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryTextListener);
            BindingAdapters.setOnClick(this.rootLayout, rootClickCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, choiceSecondaryTextGet);
            // The positive button is shown only while secondaryText holds a non-null value, so a
            // one-button dialog leaves that value null.
            BindingAdapters.setVisible(this.positiveButton, choiceSecondaryTextIsNotNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, choicePrimaryTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, choiceTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Sets the title's font type from the message state computed in the 0x31 block, which
            // is why this update is grouped with the message mask and not the title mask.
            TextViewBindingAdaptersKt.setFontFamilyType(this.titleText, messageFontType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, choiceMessageGet);
            // The message view is hidden when the message value is null, in step with the REGULAR
            // title font chosen above.
            BindingAdapters.setVisible(this.messageText, choiceMessageIsNotNull);
        }
    }

    // Dispatches clicks by the source id given to each ClickHandler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                boolean choiceIsNotNull = false;
                ui.dialogs.DialogViewModel choice = this.mChoice;


                choiceIsNotNull = (choice) != (null);
                // Each case reads mChoice at click time, so clicks always reach the model that is
                // currently bound, and they are ignored while no model is set.
                if (choiceIsNotNull) {


                    // Clicking the root layout calls emitIfShown on the model.
                    choice.emitIfShown();
                }
                break;
            }
            case 3: {
                boolean choiceIsNotNull = false;
                ui.dialogs.DialogViewModel choice = this.mChoice;


                choiceIsNotNull = (choice) != (null);
                if (choiceIsNotNull) {


                    // The negative button calls emitDismiss.
                    choice.emitDismiss();
                }
                break;
            }
            case 2: {
                boolean choiceIsNotNull = false;
                ui.dialogs.DialogViewModel choice = this.mChoice;


                choiceIsNotNull = (choice) != (null);
                if (choiceIsNotNull) {


                    // The positive button calls emitRetry.
                    choice.emitRetry();
                }
                break;
            }
        }
    }
}
