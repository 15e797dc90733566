/*
 * Connects an icon, two strings and a click listener to the views of an action card layout through
 * androidx data binding. Each setter stores its value, sets one bit in dirtyFlags (1 icon, 2
 * title, 4 listener, 8 subtitle), announces the variable id and asks for a rebind, while
 * invalidateAll sets bit 16 instead. executeBindings takes and clears the flags under the lock and
 * touches only the views whose mask overlaps them. Each mask is one variable bit plus 16, so a
 * full rebind refreshes every view. setVariable routes generic variable ids to the same setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class ActionCardBinding3 extends ImageTextBindingBase  {
    /**
     * Maps layout ids that carry no binding tag to slots in the array that mapBindings fills; here
     * the two guidelines land in slots 5 and 6.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Pending-change bits; the constructor's invalidateAll replaces the initial all-ones value
     * with 16, so the first executeBindings refreshes every view.
     */
    public long dirtyFlags = -1L;

    public ActionCardBinding3(DataBindingComponent dataBindingComponent, View view2) {
        // Seven slots: the root scroll view at 0, the tagged views at 1 to 4, and the two
        // guidelines at 5 and 6 through viewIdIndexMap.
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 7, null, viewIdIndexMap));
    }

    private ActionCardBinding3(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        super(dataBindingComponent, view2, 0, (AppCompatButton) objArr[4], (Guideline) objArr[5], (Guideline) objArr[6], (AppCompatImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        // The binding tags were needed only while mapBindings located these views, so they are
        // cleared before the root receives the binding's own tag.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view2);
        // Called last, once every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 16 is part of every mask in executeBindings, so
            // older per-variable bits add nothing.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The super call declares zero observed fields, so no field change can arrive that needs a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Known ids go to their setter and return true; any other id returns false, telling the
        // caller this binding has no such variable.
        if (64 == i) {
            setIcon((Drawable) obj);
        } else if (177 == i) {
            setTitle((String) obj);
        } else if (96 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (37 != i) {
            return false;
        } else {
            setSubtitle((String) obj);
        }
        return true;
    }

    @Override // app.databinding.ImageTextBindingBase
    public void setClickListener(View.OnClickListener onClickListener) {
        // The field is written before the flag is set, so an executeBindings that sees bit 4
        // already finds the new listener.
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override // app.databinding.ImageTextBindingBase
    public void setIcon(Drawable drawable) {
        this.mIcon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override // app.databinding.ImageTextBindingBase
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // app.databinding.ImageTextBindingBase
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setter that runs during
            // binding sets a fresh bit and causes another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable drawable = this.mIcon;
        String str = this.mTitle;
        View.OnClickListener onClickListener = this.mClickListener;
        String str5 = this.mSubtitle;
        boolean z4 = false;
        // The button is shown only when bit 4 or 16 is pending and a listener exists. For example,
        // j = 4 with a listener gives true, while j = 4 with null gives false and hides the
        // button.
        if ((j & 20) == 0 || onClickListener == null) {
            z = false;
        } else {
            z = true;
        }
        // Mask 24 is bit 8 or 16; a null string keeps z4 false, so the view bound below is hidden
        // instead of showing empty text.
        if ((j & 24) != 0) {
            if (str5 != null) {
                z4 = true;
            }
        }
        if ((j & 20) != 0) {
            BindingAdapters.setClickListener(this.actionButton, onClickListener);
            BindingAdapters.setVisible(this.actionButton, z);
        }
        // Mask 17 is bit 1 or 16: the image changes only on a new icon or a full rebind.
        if ((j & 17) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
        }
        if ((j & 24) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str5);
            BindingAdapters.setVisible(this.titleText, z4);
        }
        // Mask 18 is bit 2 or 16.
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.guideline_left, 5);
        sparseIntArray.put(R.id.guideline_right, 6);
    }
}
