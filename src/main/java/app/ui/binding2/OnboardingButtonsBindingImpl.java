/*
 * Binds a two-button dialog to a DialogViewModel. Four ObservableField<String> values (message,
 * primaryText, title, secondaryText) supply the text of the buttons and text views, and the button
 * clicks call emitRetry or emitDismiss. Each field is registered in its own slot, 0 to 3, so a
 * change to one field sets only its bit and executeBindings rereads only that field. Replacing the
 * view model sets bit 0x10, which all four masks include, so every field is reread and registered
 * again on the new model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import ui.dialogs.DialogViewModel;

@SuppressWarnings("unchecked")
public class OnboardingButtonsBindingImpl extends OnboardingButtonsBinding implements ClickHandler.Listener  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the four views with no bindings are listed here, in slots 5 to 8. Slots 0 to 4 hold
        // the root and the bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.tv_go, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public OnboardingButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OnboardingButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local field slots, one for each ObservableField registered in
        // executeBindings. Slot 3 is positiveButton, slot 4 negativeButton, slot 2 titleView and
        // slot 1 messageView.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[5]
            );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 choose the branch in onClick. The initial bind attaches mCallback1 to
        // positiveButton and mCallback2 to negativeButton.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x20 is in every mask in executeBindings, so the first pass
                // reads and sets everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 195, the id setViewModel passes to notifyPropertyChanged, is accepted; any other
        // id returns false.
        if (195 == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so all four fields are reread from
            // the new model and registered on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls: 0 is message, 1 primaryText, 2 title
        // and 3 secondaryText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        // Only field id 0 marks a change; returning true lets the base binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(ObservableField<String> ViewModelSecondaryText, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        String viewModelPrimaryTextGet = null;
        ObservableField<String> viewModelMessage = null;
        ObservableField<String> viewModelPrimaryText = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelSecondaryTextGet = null;
        String viewModelTitleGet = null;
        DialogViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSecondaryText = null;

        // 0x3f covers every bit, so this outer check passes whenever any flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // updateRegistration points slot 0's listener at the current message field.
                    // With a null view model the field stays null, so the slot ends up with no
                    // field to observe and the text becomes null.
                    updateRegistration(0, viewModelMessage);

                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // This is the same pattern for primaryText in slot 1. Example: primaryText.set("Ok")
            // sets only 0x2, so this block and the negativeButton update are the only ones that
            // run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelPrimaryText = viewModel.primaryText;
                    }
                    updateRegistration(1, viewModelPrimaryText);

                    if (viewModelPrimaryText != null) {
                        // read viewModel.primaryText.get()
                        viewModelPrimaryTextGet = viewModelPrimaryText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryText
                        viewModelSecondaryText = viewModel.secondaryText;
                    }
                    updateRegistration(3, viewModelSecondaryText);

                    if (viewModelSecondaryText != null) {
                        // read viewModel.secondaryText.get()
                        viewModelSecondaryTextGet = viewModelSecondaryText.get();
                    }
            }
        }
        // The callbacks are fixed fields, so they are attached only on the initial bind.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setOnClick(this.positiveButton, mCallback1);
            BindingAdapters.setOnClick(this.negativeButton, mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // positiveButton shows secondaryText and, below, negativeButton shows primaryText, as
            // the masks pair them.
            TextViewBindingAdapter.setText(this.positiveButton, viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.negativeButton, viewModelPrimaryTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // titleView shows message and messageView shows title, following the 0x31 and 0x34
            // masks.
            TextViewBindingAdapter.setText(this.titleView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, viewModelTitleGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
                DialogViewModel argViewModel;

        // Source 1 (positiveButton) calls emitRetry and source 2 (negativeButton) calls
        // emitDismiss. Each branch reads mViewModel once into a local, so the null check and the
        // call use the same object; with no model the click does nothing.
        switch(sourceId) {

            case 1: {
                // localize variables for thread safety
                argViewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (argViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    argViewModel.emitRetry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                argViewModel = mViewModel;

                viewModelJavaLangObjectNull = (argViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    argViewModel.emitDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.primaryText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.secondaryText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
