/*
 * Binds two click listeners and a subtitle string to a permission screen with a left button, a
 * right button, a divider and text views. Setters store a value, set one dirtyFlags bit (1 right
 * listener, 2 left listener, 4 subtitle) and request a rebind, while invalidateAll sets bit 8.
 * executeBindings clears the flags and updates only the views whose masks overlap them. The right
 * button and the divider appear only when a right listener exists. The text built from two string
 * resources is written only on a full rebind, since no variable feeds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;

public class GpsPermissionBinding3 extends ClickableBindingBase  {
    /**
     * Places the untagged scroll view, location image and tv_title text in slots 6, 7 and 8 of the
     * mapped array.
     */
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags = -1L;

    public GpsPermissionBinding3(DataBindingComponent dataBindingComponent, View view2) {
        // Nine slots: the root at 0, the tagged views at 1 to 5, and three views from
        // viewIdIndexMap at 6 to 8.
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 9, null, viewIdIndexMap));
    }

    private GpsPermissionBinding3(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        super(dataBindingComponent, view2, 0, (AppCompatButton) objArr[3], (AppCompatButton) objArr[5], (View) objArr[4], (ImageView) objArr[7], (NestedScrollView) objArr[6], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[8]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view2);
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
            // Bit 8 appears in every mask below, so this one value refreshes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Zero observed fields are declared in the super call, so there is never a field change to
        // handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 97 is handled inline with the same steps as setRightClickListener: store, set bit 1,
        // notify and rebind.
        if (97 == i) {
            this.mRightClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        } else if (96 == i) {
            setLeftClickListener((View.OnClickListener) obj);
        } else if (37 != i) {
            return false;
        } else {
            setSubtitle((String) obj);
        }
        return true;
    }

    @Override // app.databinding.ClickableBindingBase
    public void setLeftClickListener(View.OnClickListener onClickListener) {
        this.mLeftClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override // app.databinding.ClickableBindingBase
    public void setRightClickListener(View.OnClickListener onClickListener) {
        this.mRightClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override // app.databinding.ClickableBindingBase
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mRightClickListener;
        View.OnClickListener onClickListener2 = this.mLeftClickListener;
        String str = this.mSubtitle;
        // Mask 9 is bit 1 or 8. The listener's presence drives visibility, so j = 1 with a null
        // listener gives false and hides both the right button and the divider.
        if ((j & 9) == 0 || onClickListener == null) {
            z = false;
        } else {
            z = true;
        }
        // Mask 12 is bit 4 or 8, tested below for the subtitle string.
        long j2 = j & 12;
        if ((j & 10) != 0) {
            // Mask 10 is bit 2 or 8; unlike the right button, the left button's visibility is
            // never changed here.
            BindingAdapters.setOnClick(this.leftButton, onClickListener2);
        }
        if ((j & 9) != 0) {
            BindingAdapters.setOnClick(this.rightButton, onClickListener);
            BindingAdapters.setVisible(this.rightButton, z);
            BindingAdapters.setVisible(this.divider, z);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Bit 8 alone: both resource strings are independent of any variable, so they are handed
        // to setTextLabelWithBoldEnd once per full rebind.
        if ((j & 8) != 0) {
            TextView textView = this.subtitleText;
            TextViewBindingAdaptersKt.setTextLabelWithBoldEnd(textView, textView.getResources().getString(R.string.gps_permission_location_subtitle), this.subtitleText.getResources().getString(R.string.gps_permission_location_subtitle_allow));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.scroll, 6);
        sparseIntArray.put(R.id.iv_location, 7);
        sparseIntArray.put(R.id.tv_title, 8);
    }
}
