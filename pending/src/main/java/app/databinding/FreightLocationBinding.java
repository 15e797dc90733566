/*
 * Shows a title and a subtitle string in two text views, each as a bold label from a string
 * resource followed by the value in normal style. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the mask under the
 * lock, then rewrites only the views whose own bit or the full-rebind bit is set. setVariable
 * routes the numeric variable ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import app.ui.binding3.TextViewBindingAdaptersKt;

public class FreightLocationBinding extends FreightLocationBindingBase {

    /**
     * Maps the iv_origin view id to slot 3 of the bindings array, so mapBindings can find that
     * view by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_origin, 3);
    }
    /**
     * Bit 0x1 marks the title, 0x2 the subtitle and 0x4 a full rebind; the constructor's call to
     * invalidateAll replaces this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FreightLocationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 4-slot array; slots 0 to 2 are
        // the tagged views and slot 3 is the id-mapped image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FreightLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to locate the view, now that the view is held in a
        // field.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both text views even if no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingDirtyFlags;
        // The snapshot and reset happen together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass and is not lost.
        synchronized (this) {
            __dataBindingDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;

        // 0x6 is the subtitle bit 0x2 or the full bit 0x4. Example: after only setSubtitle the
        // mask is 0x2, so this branch runs, and 0x2 & 0x5 is 0, so the title view is left
        // untouched.
        if ((__dataBindingDirtyFlags & 0x6L) != 0) {
            TextView subtitleView = this.subtitleView;
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(subtitleView, subtitleView.getResources().getString(R.string.freight_new_destination), subtitle);
        }
        if ((__dataBindingDirtyFlags & 0x5L) != 0) {
            TextView titleView = this.titleView;
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(titleView, titleView.getResources().getString(R.string.freight_new_origin), title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 39 is the subtitle id that setVariable also matches, so property listeners and generic
        // callers use the same number.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 117 is the title and 39 the subtitle; any other id returns false to tell the caller
        // that this binding has no such variable.
        if (117 == variableId) {
            setTitle((String) variable);
        } else {
            if (39 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever requires a rebind.
        return false;
    }
}
