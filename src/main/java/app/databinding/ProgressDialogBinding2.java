/*
 * Binds the title of a DialogViewModel to a progress dialog layout with a progress bar and two
 * text views. Setting the summary, or a change to its observed title, sets dirty bits and requests
 * a rebind. executeBindings shows the title in primaryText and shows or hides both text views
 * together, depending on whether a title exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import ui.dialogs.DialogViewModel;

public class ProgressDialogBinding2 extends SummaryBinding {

    /**
     * Maps a view that has an id but no binding expression to slot 3, so mapBindings can hand the
     * ProgressBar to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_dialog, 3);
    }

    /**
     * Bits: 0x1 title field changed, 0x2 summary replaced, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ProgressDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the text views, and 3 is the progress bar
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the title in slot 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        rootLayout.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogViewModel summary = mSummary;
        String summaryTitle = null;
        boolean hasTitle = false;
        // 7 is 0x1, 0x2 and 0x4 together, so any pending change re-reads the title and rewrites
        // the texts.
        long flags = dirtyFlags & 7L;
        if (flags != 0) {
            ObservableField<String> summaryTitleField = null;
            if (summary != null) {
                summaryTitleField = summary.title;
            }
            // Observes the current summary's title in slot 0. A null summary registers null.
            updateRegistration(0, summaryTitleField);
            if (summaryTitleField != null) {
                summaryTitle = summaryTitleField.get();
            }
            if (summaryTitle != null) {
                // hasTitle depends only on null, so an empty string still counts as a title and
                // keeps both views visible.
                hasTitle = true;
            }
        }
        if (flags != 0) {
            TextViewBindingAdapter.setText(primaryText, summaryTitle);
            BindingAdapters.setVisible(primaryText, hasTitle);
            // secondaryText gets no text here, only the same visibility as primaryText.
            BindingAdapters.setVisible(secondaryText, hasTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone still passes the 7 mask, so a full invalidation refreshes everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setSummary((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(DialogViewModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeSummaryTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSummaryTitle(ObservableField<String> SummaryTitle, int fieldId) {
        // Only field id 0, the id ObservableField.set reports, marks the title dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
