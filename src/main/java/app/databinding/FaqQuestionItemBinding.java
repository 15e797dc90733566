/*
 * Concrete binding for one FAQ question row: it finds the row's views once, then copies the
 * question's label into the answer text whenever the question changes or a full refresh is asked
 * for. Changes are tracked in the mDirtyFlags bit mask under a lock: setFaqQuestion and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask, then
 * updates the view. The constructor must finish with invalidateAll so the first pass binds every
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.faq.FaqQuestion;

public class FaqQuestionItemBinding extends FaqItemBinding  {

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills: the arrow to 2, the
     * divider to 3 and the two guidelines to 4 and 5, while slots 0 and 1 are filled without an id
     * entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.guideline_left, 4);
        sViewsWithIds.put(R.id.guideline_right, 5);
    }

    public FaqQuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans the row once and collects its views into a six-slot array, matching the six
        // indices read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FaqQuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags used during view lookup keeps them from being matched again;
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to bit 1 alone, dropping any pending bit 0, since a full rebind
                // covers the question change as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so after the constructor (mask 0x2) this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (130 == variableId) {
            setFaqQuestion((FaqQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqQuestion(FaqQuestion FaqQuestion) {
        // Stores the question before marking bit 0, so the next executeBindings reads the new
        // value.
        this.faqQuestion = FaqQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
            // Copies and clears the mask under the lock, so a setter called during the pass sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqQuestionLabel = null;
        FaqQuestion faqQuestion = this.faqQuestion;

        // With the mask at 0x1, 0x2 or 0x3, the check against 0x3 passes and the label is read; a
        // null question leaves the label null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (faqQuestion != null) {
                    // read faqQuestion.label
                    faqQuestionLabel = faqQuestion.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test, so the text is set even when the question is null,
            // using the null label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, faqQuestionLabel);
        }
    }
    // bit 0 (0x1L): faqQuestion changed, bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
