/*
 * Binds a FaqSubject to a card item with two text views. setFaqSubject marks bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits; when either bit is
 * set, it copies the subject's description into titleView and its name into subtitleView. The
 * views held only by slot get no values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaqSubjectItemBindingImpl extends FaqSubjectBinding  {

    /**
     * Slots 3 and 4 hold the content layout and the arrow image, found by id rather than by tag.
     * Slots 0 to 2 are the tagged card, subtitle and title views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.dalderia.R.id.content, 3);
        sViewsWithIds.put(br.com.dalderia.R.id.iv_arrow, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;


    public FaqSubjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FaqSubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets only the full-pass bit, so the first executeBindings writes both texts even if no
        // subject was ever set, which leaves them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (167 == variableId) {
            setFaqSubject((br.com.dalderia.domain.model.faq.FaqSubject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqSubject(@Nullable br.com.dalderia.domain.model.faq.FaqSubject FaqSubject) {
        this.mFaqSubject = FaqSubject;
        // The bit is set under the lock, so it cannot be lost between executeBindings reading the
        // flags and clearing them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made inside the FaqSubject object do not show until
        // setFaqSubject is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String faqSubjectDescription = null;
        br.com.dalderia.domain.model.faq.FaqSubject faqSubject = mFaqSubject;
        java.lang.String faqSubjectName = null;

        // Mask 0x3 matches a new subject (0x1) or a full pass (0x2). Both blocks use the same
        // mask, so each pass either reads and writes both texts or does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null subject leaves both strings null, which clears both text views.
            if (faqSubject != null) {
                // read faqSubject.name
                faqSubjectName = faqSubject.getName();
                // read faqSubject.description
                faqSubjectDescription = faqSubject.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, faqSubjectDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, faqSubjectName);
        }
    }
}
