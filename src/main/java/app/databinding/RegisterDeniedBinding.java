/*
 * Binds a denied-registration dialog screen whose text and click handling are fixed. A full
 * invalidation sets click listeners on the action button and the close image and builds the second
 * paragraph from two string resources. Clicks return through ClickHandler to onClick, which calls
 * emitDismiss or emitClose on the current view model. The view model is the only variable and is
 * read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import callback.ClickHandler;
import br.com.dalderia.R;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

@SuppressWarnings("unchecked")
public class RegisterDeniedBinding extends ProgressBindingBase implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id in slots 4 to 10; slots 0 to 3 hold the root and the tagged
        // views.
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_first_paragraph, 7);
        sViewsWithIds.put(R.id.tv_third_paragraph, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }
    // listeners
    @NonNull
    public final View.OnClickListener mCallback6;
    @NonNull
    public final View.OnClickListener mCallback5;

    public RegisterDeniedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RegisterDeniedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.closeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondParagraphText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        // Source ids: mCallback6 (id 2) goes on the action button and leads to emitDismiss;
        // mCallback5 (id 1) goes on the close image and leads to emitClose.
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 195 is the view model's variable id; any other id returns false.
        if (195 == variableId) {
            setViewModel((IconDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IconDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass but changes no view, since the view model is read
            // only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so the pass works on a fixed
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs after each invalidateAll, the first time from the constructor; nothing here depends
        // on a variable.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setClickListener(this.actionButton, mCallback6);
            BindingAdapters.setClickListener(this.closeImage, mCallback5);
            TextView secondParagraph = this.secondParagraphText;
            // Both halves come from string resources of the paragraph's own context and go to
            // setTextLabelWithBoldEnd as start and end.
            TextViewBindingAdaptersKt.setTextLabelWithBoldEnd(secondParagraph, secondParagraph.getResources().getString(R.string.freight_register_status_denied_second_paragraph_start), this.secondParagraphText.getResources().getString(R.string.freight_register_status_denied_second_paragraph_end));
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DialogViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        // Example: tapping the action button arrives as id 2 and calls emitDismiss; a null view
        // model makes either click a no-op.
        switch(sourceId) {
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitDismiss();
                }
                break;
            }
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitClose();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
